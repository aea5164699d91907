package ui.callback;

/**
 * Host of the mall page: refreshList after an item was bought or used, goMyDecoration to open the
 * backpack on the decoration type. Both take the item's type id.
 */
public interface ShoppingCallback {
    void refreshList(long id);
    void goMyDecoration(long id);
}
