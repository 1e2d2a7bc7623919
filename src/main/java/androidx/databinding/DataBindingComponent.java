package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for the app. The app declares no
 * binding adapters that need an instance, so it has no members; every binding gets null for it.
 */
public interface DataBindingComponent {
}
