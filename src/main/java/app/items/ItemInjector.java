package app.items;

/** Injection entry point of the generated graph; the component implements it, the injection itself runs in the screens' context listeners. */
public interface ItemInjector {
}
