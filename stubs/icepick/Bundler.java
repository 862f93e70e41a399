// Stand-in for icepick (frankiesardo), which no registry serves: the type of the custom-bundler
// maps the app's "$$Icepick" helpers hand to Injector.Helper (the app registers none).
package icepick;

public interface Bundler<T> {
}
