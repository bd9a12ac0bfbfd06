package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by name. The data binding compiler writes it in a
 * Gradle build; here it is written in the same shape. The app module's mapper brings in the other
 * modules' mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.nortevik.vesynccn.DataBinderMapperImpl());
  }
}
