package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, which the data-binding compiler would write: it adds the app's
 * own mapper, and through its collectDependencies the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fensaro.AppDataBinderMapper());
  }
}
