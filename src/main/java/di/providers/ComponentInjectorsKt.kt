/*
 * Member-injection helpers that fill lateinit fields of views and flow objects from the global
 * oneClickCheckoutComponent. That component must be assigned before any of these extensions runs,
 * or the first access throws UninitializedPropertyAccessException.
 */
package di.providers

import com.calvator.oneclicksdk.daltenex.widget.PayD3sView
import dagger.internal.Preconditions
import htmlparser.D3sHtmlParser
import calnoto.CalnoTo
import daltenex.ui.ThreeDsFlowController
import threeds.ThreeDsCallbackUrlProvider
import tracker.PaymentTrackerFactory
import tracker.SecondaryTrackerFactory

/**
 * Global component read by every injector below; it is set once elsewhere and never reassigned
 * here.
 */
lateinit var oneClickCheckoutComponent: OneClickCheckoutComponent

fun CalnoTo.injectCheckout() {
    // flowManagerProvider is a DoubleCheck, so every session gets the same OneClickFlowManager.
    flowManager = oneClickCheckoutComponent.flowManagerProvider.get()
}

fun PayD3sView.injectSecure3dView() {
    val component = oneClickCheckoutComponent
    // A fresh parser is created per injected view, so views share no parser state.
    d3sHtmlParser = D3sHtmlParser()
    // The callback URL is the consumer API URL for the component's current environment.
    threeDsCallbackUrlProvider = Preconditions.checkNotNullFromProvides(
        ThreeDsCallbackUrlProvider(ConsumerApiUrlProvider.resolveConsumerApiUrl(component.environmentModule))
    )
}

internal fun ThreeDsFlowController.injectGateways() {

    // createGateway builds new Retrofit services on every call, so each tracker gets its own
    // PaymentService.
    val service = oneClickCheckoutComponent.createGateway()
    paymentTracker = Preconditions.checkNotNullFromProvides(PaymentTrackerFactory(service))

    val backgroundService = oneClickCheckoutComponent.createGateway()
    secondaryTracker = Preconditions.checkNotNullFromProvides(SecondaryTrackerFactory(backgroundService))

    // A new PayViewModelFactory is built per injection, backed by the component's shared
    // view-model factories.
    viewModelFactory = oneClickCheckoutComponent.createViewModelFactory()
}
