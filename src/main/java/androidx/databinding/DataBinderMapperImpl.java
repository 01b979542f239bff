package androidx.databinding;

/**
 * The app's merged data-binding mapper, which the data-binding compiler would generate; DataBindingUtil
 * instantiates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.gallenia.fireflycloudmonitoring.DataBinderMapperImpl());
    }
}
