package android.databinding;

/**
 * The app-level mapper that DataBindingUtil finds by name; it hands every layout on to this
 * module's mapper (and, through it, to the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelvenex.DataBinderMapperImpl());
  }
}
