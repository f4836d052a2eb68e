/*
 * Holds the views of a toolbar-and-list screen: an empty view, two kinds of progress indicator, a
 * RecyclerView and a toolbar. The constructor keeps each one in a public final field. There is no
 * inflate method, so instances come from a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ToolbarListBinding3 extends ViewDataBinding {

            public final com.syvedex.uikit.views.ABEmptyView emptyView;
        
        public final com.syvedex.uikit.views.ABProgressView progressView;
        /**
         * A plain ProgressBar, separate from the ABProgressView above; each arrives as its own
         * constructor argument.
         */
        public final android.widget.ProgressBar loadingBar;
        
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
        
        public final com.syvedex.uikit.views.ui.ABToolbar toolbar;
    
        public ToolbarListBinding3(Object bindingComponent, View root, int localFieldCount
                            , com.syvedex.uikit.views.ABEmptyView emptyView
                        , com.syvedex.uikit.views.ABProgressView progressView
                        , android.widget.ProgressBar loadingBar
                        , androidx.recyclerview.widget.RecyclerView recyclerView
                        , com.syvedex.uikit.views.ui.ABToolbar toolbar
                        ) {
        super(bindingComponent, root, localFieldCount);
                    this.emptyView = emptyView;
                        this.progressView = progressView;
                        this.loadingBar = loadingBar;
                        this.recyclerView = recyclerView;
                        this.toolbar = toolbar;
                    }
        

    public static final int DEFAULT_INDEX = 0x0;
    }
