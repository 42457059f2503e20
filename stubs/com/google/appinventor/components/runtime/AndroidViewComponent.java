// Replacement for the builder's AndroidViewComponent: a component shown by an Android view in its
// container; in a TableArrangement it stands in the cell of its Row and Column.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;
  int row = -1;
  int column = -1;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
  }

  public abstract View getView();

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public void Row(int row) {
    this.row = row;
    placeInTable();
  }

  public void Column(int column) {
    this.column = column;
    placeInTable();
  }

  private void placeInTable() {
    if (container instanceof TableArrangement) {
      ((TableArrangement) container).place();
    }
  }
}
