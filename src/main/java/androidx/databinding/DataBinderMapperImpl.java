/*
 * Registers the app's mapper as the only one merged; the constructor is package-private.
 */
package androidx.databinding;

/**
 * The mapper that the data-binding compiler generates in this package: DataBindingUtil creates it and
 * reaches the app's own mapper, com.utility.remotetv.DataBinderMapperImpl, through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.utility.remotetv.DataBinderMapperImpl());
    }
}
