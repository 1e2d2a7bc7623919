// Stand-in for a minified library class (real name not known) that app.drag.ViewDragCallbackHelper only keeps a
// field of; nothing in the app sets or reads it.
package store;

public class StoreHandle {
}
