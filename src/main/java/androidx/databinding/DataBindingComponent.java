package androidx.databinding;

/**
 * Written by the data binding compiler in a Gradle build: the component that carries instance
 * binding adapters. The app's binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
