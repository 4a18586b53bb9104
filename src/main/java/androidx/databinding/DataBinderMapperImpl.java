/*
 * Every lookup goes through MergedDataBinderMapper, which checks the mappers added in the
 * constructor; this one adds only the app module's mapper.
 */
package androidx.databinding;

/**
 * The app's root binding mapper, in the form the data binding compiler generates for each app:
 * DataBindingUtil creates it and it hands every lookup to the app module's mapper (which adds the
 * library mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new li.yapp.DataBinderMapperImpl());
  }
}
