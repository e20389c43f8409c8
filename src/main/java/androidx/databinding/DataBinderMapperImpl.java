/*
 * Root binding mapper that delegates layout lookups to the app package's generated mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new nl.valneno.nummi.DataBinderMapperImpl());
  }
}
