package app.component;

/** The application component (Hilt's SingletonC). */
public interface AppGraph extends dagger.hilt.components.SingletonComponent {
}
