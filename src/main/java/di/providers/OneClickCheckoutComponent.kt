/*
 * Hand-wired dependency graph for the checkout SDK. The constructor runs initialize, which builds
 * every provider in dependency order and stores the ones other code needs in lateinit fields.
 * Network pieces chain OkHttpClient → Retrofit.Builder → Retrofit → gateway services, and
 * DoubleCheck or SingleCheck caches the shared instances. createGateway and createViewModelFactory
 * then build fresh objects from those fields on each call.
 */
package di.providers

import androidx.lifecycle.ViewModel
import app.payment.detail.OneClickFlowManager
import app.payment.detail.OneClickFlowManagerProvider
import app.payment.viewmodel.AddCardViewModel
import app.payment.viewmodel.AddCardViewModelFactory
import app.payment.viewmodel.OneClickViewModel
import app.payment.viewmodel.OneClickViewModelFactory
import app.daltenex.Secure3dAddCardApi
import app.daltenex.Secure3dTransactionApi
import com.calvator.oneclicksdk.utils.PaymentEnvironment
import com.calvator.sdk.auth.AuthStateStorage
import customercare.CustomerCareViewModel
import customercare.CustomerCareViewModelFactory
import dagger.internal.DoubleCheck
import dagger.internal.MapBuilder
import dagger.internal.Preconditions
import dagger.internal.SingleCheck
import factory.ProviderFactory
import javax.inject.Provider
import login.LoginLauncherFactory
import okhttp3.OkHttpClient
import payment.login.LoginViewModel
import payment.login.LoginViewModelFactory
import payment.oneclick.OneClickGateways
import payment.oneclick.VgsGatewayProvider
import retrofit2.Retrofit
import service.PaymentService

class OneClickCheckoutComponent(
    val appModule: ContextModule,
    val environmentModule: PaymentEnvironmentModule
) {

    /**
     * Builds a PaymentService from two Retrofit services: the 3DS transaction API on the
     * environment's gateway host and the add-card API on the consumer API host.
     */
    fun createGateway(): PaymentService {
        // retrofitBuilderProvider is a SingleCheck, so this is the same cached Builder returned
        // later; each baseUrl call replaces the previous base URL on it, so build must directly
        // follow baseUrl.
        val retrofitBuilder = retrofitBuilderProvider.get()

        val base = Preconditions.checkNotNullFromProvides(
            when (environmentModule.environment) {
                PaymentEnvironment.STAGING -> "https://sagateway.staging.example/"
                PaymentEnvironment.LIVE -> "https://sagateway.live.example/"
            }
        )
        val purchaseApi = Preconditions.checkNotNullFromProvides(
            retrofitBuilder
                .baseUrl(base)
                .build()
                .create(Secure3dTransactionApi::class.java)
        )
        // Reuses the shared builder with a new base URL; the purchaseApi built above keeps its own
        // base URL because Retrofit copies it at build time.
        val addCardApi = Preconditions.checkNotNullFromProvides(
            retrofitBuilderProvider.get()
                .baseUrl(ConsumerApiUrlProvider.resolveConsumerApiUrl(environmentModule))
                .build()
                .create(Secure3dAddCardApi::class.java)
        )
        // A new DefaultSdkModule is created per PaymentService.
        val userInfoProvider = Preconditions.checkNotNullFromProvides(DefaultSdkModule())

        return Preconditions.checkNotNullFromProvides(PaymentService(purchaseApi, addCardApi, userInfoProvider))
    }

    /**
     * This block runs before the lateinit fields below are declared; it works only because they
     * have no initializers, since an initializer would overwrite the value set by initialize.
     */
    init {
        initialize(appModule, environmentModule)
    }

    /**
     * Order matters: each provider must exist before it is passed on, e.g.
     * authStateStorageProvider needs contextProvider, and okHttpClientProvider needs the logging
     * and auth factories. Calling this again replaces every field with new caching wrappers, so
     * previously cached singletons are no longer handed out.
     */
    fun initialize(appModule: ContextModule, environmentModule: PaymentEnvironmentModule) {
        this.loggingInterceptorProvider = LoggingInterceptorProvider(environmentModule)
        this.contextProvider = LocalDensityProvider(appModule)
        // DoubleCheck makes one AuthStateStorage shared by the auth interceptor, the login
        // launcher and the 3DS config.
        this.authStateStorageProvider = DoubleCheck.provider(PaymentCardForm(appModule, contextProvider))
        this.clientIdProvider = ClientIdProvider(environmentModule)
        val sdkAuthFactory = SdkAuthFactory(authStateStorageProvider, this.clientIdProvider)
        this.okHttpClientProvider =
            DoubleCheck.provider(OkHttpClientFactory(environmentModule, this.loggingInterceptorProvider, sdkAuthFactory))
        val moshiProvider = DoubleCheck.provider(MoshiFactory(environmentModule))
        // SingleCheck caches one Builder without locking, so gateway factories share and mutate
        // the same Builder.
        val retrofitBuilderProvider =
            SingleCheck.provider(RetrofitBuilderFactory(environmentModule, this.okHttpClientProvider, moshiProvider))
        this.retrofitBuilderProvider = retrofitBuilderProvider
        val consumerApiUrlProvider = ConsumerApiUrlProvider(environmentModule)
        // The consumer API URL provider is kept as a field because Secure3dClientFactory below
        // reads it through this.urlProvider.
        this.urlProvider = consumerApiUrlProvider
        val careGatewayFactory = CareGatewayFactory(environmentModule, retrofitBuilderProvider, consumerApiUrlProvider)
        val providerFactory = ProviderFactory(careGatewayFactory)
        this.customerCareViewModelFactory = CustomerCareViewModelFactory(providerFactory)
        val loginLauncherFactory = LoginLauncherFactory(contextProvider, authStateStorageProvider)
        this.loginViewModelFactory = LoginViewModelFactory(loginLauncherFactory)
        val checkoutUrlProvider = CheckoutUrlProvider(environmentModule)
        // The cached Retrofit uses the checkout URL and backs the authentication, voice and chase
        // gateways. Wallet and secure3d instead build from the builder with the payment gateway
        // URL.
        val retrofitProvider =
            DoubleCheck.provider(RetrofitFactory(environmentModule, checkoutUrlProvider, retrofitBuilderProvider))
        val authenticationGatewayFactory = AuthenticationGatewayFactory(environmentModule, retrofitProvider)
        val voiceGatewayFactory = VoiceGatewayFactory(environmentModule, retrofitProvider)
        val paymentGatewayUrlProvider = PaymentGatewayUrlProvider(environmentModule)
        val walletGatewayFactory = WalletGatewayFactory(environmentModule, retrofitBuilderProvider, paymentGatewayUrlProvider)
        val chaseGatewayFactory = ChaseGatewayFactory(environmentModule, retrofitProvider)
        val secure3dGatewayFactory = Secure3dGatewayFactory(environmentModule, retrofitBuilderProvider, paymentGatewayUrlProvider)
        val oneClickGateways =
            OneClickGateways(authenticationGatewayFactory, voiceGatewayFactory, walletGatewayFactory, chaseGatewayFactory, secure3dGatewayFactory)
        this.oneClickViewModelFactory = OneClickViewModelFactory(oneClickGateways)
        val paymentServiceUrlProvider = PaymentServiceUrlProvider(environmentModule)
        val vgsGatewayFactory = VgsGatewayFactory(environmentModule, retrofitBuilderProvider, paymentServiceUrlProvider)
        val vgsGatewayProvider = VgsGatewayProvider(vgsGatewayFactory)
        val serviceKeyProvider = ServiceKeyProvider(environmentModule)
        val vgsUrlProvider = VgsUrlProvider(environmentModule)
        val secure3dClientFactory = Secure3dClientFactory(environmentModule, urlProvider)
        val threeDsConfigFactory = ThreeDsConfigFactory(
            environmentModule,
            serviceKeyProvider,
            vgsUrlProvider,
            clientIdProvider,
            authStateStorageProvider,
            secure3dClientFactory
        )
        this.addCardViewModelFactory = AddCardViewModelFactory(vgsGatewayProvider, threeDsConfigFactory)
        // DoubleCheck keeps one OneClickFlowManager per component, which injectCheckout hands to
        // every session.
        this.flowManagerProvider = DoubleCheck.provider(OneClickFlowManagerProvider.InstanceHolder.INSTANCE)
    }

    lateinit var loggingInterceptorProvider: LoggingInterceptorProvider
    lateinit var contextProvider: LocalDensityProvider
    lateinit var authStateStorageProvider: Provider<AuthStateStorage>
    lateinit var clientIdProvider: ClientIdProvider
    lateinit var okHttpClientProvider: Provider<OkHttpClient>
    lateinit var retrofitBuilderProvider: Provider<Retrofit.Builder>
    lateinit var urlProvider: ConsumerApiUrlProvider
    lateinit var customerCareViewModelFactory: CustomerCareViewModelFactory
    lateinit var loginViewModelFactory: LoginViewModelFactory
    lateinit var oneClickViewModelFactory: OneClickViewModelFactory
    lateinit var addCardViewModelFactory: AddCardViewModelFactory
    lateinit var flowManagerProvider: Provider<OneClickFlowManager>

    /**
     * Maps each of the four supported ViewModel classes to its factory; a new map and
     * PayViewModelFactory are built per call, but the underlying factories are shared.
     */
    fun createViewModelFactory(): PayViewModelFactory {
        val viewModelFactories = MapBuilder.newMapBuilder<Class<out ViewModel>, Provider<ViewModel>>(4)
            .put(CustomerCareViewModel::class.java, customerCareViewModelFactory)
            .put(LoginViewModel::class.java, loginViewModelFactory)
            .put(OneClickViewModel::class.java, oneClickViewModelFactory)
            .put(AddCardViewModel::class.java, addCardViewModelFactory).build();
        return PayViewModelFactory(viewModelFactories)
    }

}
