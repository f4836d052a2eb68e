/*
 * Holds the views of an input form: two buttons, a text field and the binding of an included
 * header. Each is handed to the constructor and kept in a public final field for callers to read.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class InputFormBinding extends ViewDataBinding {

            public final com.syvedex.uikit.views.ABButton continueCta;
        
        public final com.syvedex.uikit.views.ABButton continueCtaBorder;
        
        
        /**
         * A FormHeaderItemBinding for an included layout, so the header's views are reached
         * through it rather than directly.
         */
        public final FormHeaderItemBinding formHeader;
        
        public final androidx.appcompat.widget.AppCompatEditText inputText;
    
        public InputFormBinding(Object bindingComponent, View root, int localFieldCount
                            , com.syvedex.uikit.views.ABButton continueCta
                        , com.syvedex.uikit.views.ABButton continueCtaBorder
                        , FormHeaderItemBinding formHeader
                        , androidx.appcompat.widget.AppCompatEditText inputText
                        ) {
        // continueCta and continueCtaBorder share a type, so the argument order alone keeps them
        // apart.
        super(bindingComponent, root, localFieldCount);
                    this.continueCta = continueCta;
                        this.continueCtaBorder = continueCtaBorder;
                        this.formHeader = formHeader;
                        this.inputText = inputText;
                    }
        
}
