package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, which data binding's compiler would generate for the app:
 * it hands each layout to the app's own mapper, com.ellenia.direto.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ellenia.direto.DataBinderMapperImpl());
  }
}
