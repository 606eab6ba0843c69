// Stand-in for the AndroidX data-binding runtime (not served by Maven Central): only the members the
// app's generated binding classes call.
package androidx.databinding;

/** Supplies binding adapters; the app declares none, so this stays empty. */
public interface DataBindingComponent {
}
