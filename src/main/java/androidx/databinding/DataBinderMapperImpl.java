package androidx.databinding;

/**
 * The mapper the binding compiler would generate for the app: DataBindingUtil creates it in its
 * static initializer and asks it, and through collectDependencies the mappers it adds, for the
 * binding of each layout. Both app mappers are added here, so layouts of com.syvedex and of
 * com.syvedex.uikit inflate into the app's binding classes.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.syvedex.DataBinderMapperImpl());
        addMapper(new com.syvedex.uikit.DataBinderMapperImpl());
    }
}
