/*
 * Its constructor adds one mapper to the merged list, so every binding lookup here is delegated to
 * that mapper.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by name (the binding compiler would write it). It joins
 * the app's own mapper, which in turn brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fensaro.AppDataBinderMapper());
  }
}
