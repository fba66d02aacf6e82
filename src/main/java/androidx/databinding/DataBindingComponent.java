package androidx.databinding;

/**
 * The binding compiler generates this interface for each app; it is empty when the app declares no
 * binding adapters needing an instance.
 */
public interface DataBindingComponent {
}
