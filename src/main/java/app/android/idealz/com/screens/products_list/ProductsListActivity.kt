/*
 * Shows products in a two-column grid inside a nested scroll view, filled once the presenter
 * returns the list. A sticky header appears when the user scrolls down and hides again only when
 * the scroll returns to the top. The screen subscribes to OpenHomeScreen events on RxBus and
 * closes itself when one arrives, for example from the product details start-shopping button. It
 * disposes that subscription in onDestroy.
 */
package app.android.idealz.com.screens.products_list

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.network.models.response.GetProductsAPIResponse
import app.android.idealz.com.screens.products_list.adapter.ProductsListRecyclerAdapter
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_products_list.*

class ProductsListActivity : BaseActivity(), ProductsListView {
    private lateinit var openHomeScreenDisposable: Disposable
    private val productsListPresenter = ProductsListPresenter(this)
    // Created at construction with the activity as context; two items per row.
    private val layoutManager = GridLayoutManager(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_products_list)
        initViews()
    }

    private fun initViews() {
        // The fetch starts first; results arrive through onProductsFetchedSuccessfully or
        // onFetchingProductsFailed.
        productsListPresenter.fetchProducts()
        UIHelper.clipToOutline(products_list_back)
        products_list_sticky_layout.post {
            UIHelper.setViewForNotchSupport(products_list_sticky_layout, this)
        }
        products_list_parent_nested_scroll.post {
            // Without a notch, a fixed 25 dp top padding is applied; otherwise the notch helper
            // sets the spacing.
            if (UIHelper.getNotchHeight(this) == 0) {
                products_list_parent_nested_scroll.setPadding(0, UIHelper.dpToPx(25), 0, 0)
            } else {
                UIHelper.setViewForNotchSupport(products_list_parent_nested_scroll, this)
            }
        }
        products_list_recycler_view.layoutManager = layoutManager
        // Nested scrolling is off so the outer NestedScrollView does all the scrolling and drives
        // the sticky-header listener.
        products_list_recycler_view.isNestedScrollingEnabled = false
        // Assigned here, so onDestroy relies on initViews having run during onCreate.
        openHomeScreenDisposable = RxBus.listen(RxEvents.OpenHomeScreen::class.java)
            .subscribe {
                finish()
            }
        products_list_parent_nested_scroll.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (scrollY > oldScrollY) {
                products_list_sticky_layout.visibility = View.VISIBLE
            } else if (scrollY == 0) {
                products_list_sticky_layout.visibility = View.INVISIBLE
            }
        }
        products_list_back.setOnClickListener {
            finish()
        }
    }

    override fun onProductsFetchedSuccessfully(products: List<GetProductsAPIResponse.Hit>) {
        products_list_progress_bar.visibility = View.GONE
        // A new adapter is built for each result; an empty list gives an empty grid.
        products_list_recycler_view.adapter = ProductsListRecyclerAdapter(products, this)
    }

    override fun onFetchingProductsFailed(msg: String) {
        products_list_progress_bar.visibility = View.GONE
    }

    override fun onResume() {
        UIHelper.setNotchMode(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this, "Products")
    }

    override fun onDestroy() {
        // Checks isDisposed so a subscription that has already ended is not disposed again.
        if (!openHomeScreenDisposable.isDisposed) {
            openHomeScreenDisposable.dispose()
        }
        super.onDestroy()
    }

}
