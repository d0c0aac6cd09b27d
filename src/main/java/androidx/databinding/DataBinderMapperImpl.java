package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: the app's own mapper, which collects every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selnozo.companionapp.DataBinderMapperImpl());
  }
}
