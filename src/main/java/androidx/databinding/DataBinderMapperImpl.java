package androidx.databinding;

/**
 * The app-level mapper that the Android Gradle plugin would generate: DataBindingUtil loads this
 * class by name and it hands each layout on to the app's own mapper and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garraro.newmusicalpiano1570.DataBinderMapperImpl());
  }
}
