// Replacement for the builder's TableArrangement: a table of Rows x Columns cells, each child in
// the cell of its Row and Column; a child with no cell in the table is not shown.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TableRow;
import java.util.ArrayList;
import java.util.List;

public class TableArrangement extends AndroidViewComponent implements ComponentContainer {
  private final TableLayout view;
  private final List<AndroidViewComponent> children = new ArrayList<>();
  private int rows = 2;
  private int columns = 2;

  public TableArrangement(ComponentContainer container) {
    super(container);
    view = new TableLayout(container.$form());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void Columns(int columns) {
    this.columns = columns;
    place();
  }

  public void Rows(int rows) {
    this.rows = rows;
    place();
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  @Override
  public void $add(AndroidViewComponent child) {
    children.add(child);
    place();
  }

  /** Lays the table out anew, each child in its cell and an empty Space in a cell with none. */
  void place() {
    view.removeAllViews();
    for (int r = 0; r < rows; r++) {
      final TableRow row = new TableRow(view.getContext());
      for (int c = 0; c < columns; c++) {
        row.addView(cell(r, c));
      }
      view.addView(row);
    }
  }

  private View cell(int row, int column) {
    for (AndroidViewComponent child : children) {
      if (child.row == row && child.column == column) {
        final View childView = child.getView();
        if (childView.getParent() != null) {
          ((ViewGroup) childView.getParent()).removeView(childView);
        }
        return childView;
      }
    }
    return new Space(view.getContext());
  }
}
