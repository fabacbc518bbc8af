/*
 * Dagger factory that builds a new CustomerCareRepository from the injected ProvidedValue.
 */
package factory;

import care.ProvidedValue;

import dagger.internal.Factory;

import di.providers.CareGatewayFactory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<CustomerCareRepository> {
    public final Provider<ProvidedValue> provider;

    @Override
    public final CustomerCareRepository get() {
        // Asks the provider again on every get call, and this class keeps no instance between
        // calls.
        ProvidedValue value = this.provider.get();
        return new CustomerCareRepository(value);
    }

    public ProviderFactory(CareGatewayFactory provider) {
        this.provider = provider;
    }
}
