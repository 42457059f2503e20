// Replacement for the builder's Button: an Android button whose tap raises Click.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * A plain Android button whose tap raises only Click in this stub. App Inventor's button also
 * raises LongClick, GotFocus, LostFocus, TouchDown and TouchUp.
 */
public class Button extends AndroidViewComponent {
  private static final Typeface[] TYPEFACES = { Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE };
  private final android.widget.Button view;
  private boolean bold;
  private int typeface;

  public Button(ComponentContainer container) {
    super(container);
    view = new android.widget.Button(container.$form());
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void FontBold(boolean bold) {
    this.bold = bold;
    setFont();
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  /** 0 default, 1 sans serif, 2 serif, 3 monospace. */
  public void FontTypeface(int typeface) {
    this.typeface = typeface;
    setFont();
  }

  private void setFont() {
    view.setTypeface(TYPEFACES[typeface], bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void TextColor(int argb) {
    view.setTextColor(argb);
  }

  public void Height(int height) {
    setSize(height, true);
  }

  public void Width(int width) {
    setSize(width, false);
  }

  /** -1 is automatic, -2 fills the parent, below -1000 a percentage of the screen, else pixels. */
  private void setSize(int size, boolean isHeight) {
    final DisplayMetrics screen = view.getResources().getDisplayMetrics();
    final int pixels = size < -1000 ? (isHeight ? screen.heightPixels : screen.widthPixels) * (-1000 - size) / 100
        : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params == null) {
      params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    if (isHeight) {
      params.height = pixels;
    } else {
      params.width = pixels;
    }
    view.setLayoutParams(params);
  }
}
