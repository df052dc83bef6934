/*
 * Dagger factory that builds a DefaultFileService from eight injected providers. The component
 * passes the providers in once, through create or the constructor. After that, every get() call
 * pulls a value from each provider and hands them all to newInstance, which calls the service
 * constructor directly. The scope metadata is empty and the factory stores no service, so each
 * get() returns a new service object. Whether that service's dependencies are shared depends on
 * how each of their own providers is bound. Code that already holds resolved values can call
 * newInstance without going through Dagger.
 */
package org.gallarel.android.sdk.internal.session;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;
import org.gallarel.android.sdk.internal.session.content.FileUploader;
import org.gallarel.android.sdk.internal.util.time.Clock;

/**
 * The three qualifier names listed here mean that some of the injected dependencies come from
 * qualified bindings. An unqualified binding of the same type would not be chosen for them.
 */
@ScopeMetadata
@QualifierMetadata({"org.gallarel.android.sdk.internal.di.SessionDownloadsDirectory", "org.gallarel.android.sdk.internal.di.UnauthenticatedWithCertificateWithProgress", "org.gallarel.android.sdk.internal.di.Authenticated"})
@DaggerGenerated
public final class DefaultFileService_Factory implements Factory<DefaultFileService> {
    public final Provider<Context> contextProvider;

    public final Provider<File> sessionCacheDirectoryProvider;

    public final Provider<ContentUrlResolver> contentUrlResolverProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

    public final Provider<Clock> clockProvider;

    public final Provider<AccessTokenProvider> accessTokenProvider;

    public final Provider<FileUploader> fileUploaderProvider;

    // Only stores the providers. Nothing is resolved until get(), so creating the factory never
    // triggers creation of any dependency.
    public DefaultFileService_Factory(Provider<Context> contextProvider, Provider<File> sessionCacheDirectoryProvider, Provider<ContentUrlResolver> contentUrlResolverProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider, Provider<Clock> clockProvider, Provider<AccessTokenProvider> accessTokenProvider, Provider<FileUploader> fileUploaderProvider) {
        this.contextProvider = contextProvider;
        this.sessionCacheDirectoryProvider = sessionCacheDirectoryProvider;
        this.contentUrlResolverProvider = contentUrlResolverProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.clockProvider = clockProvider;
        this.accessTokenProvider = accessTokenProvider;
        this.fileUploaderProvider = fileUploaderProvider;
    }

    @Override
    public DefaultFileService get() {
        // All eight providers are resolved again on every call, in parameter order. If any
        // provider throws, no service is constructed.
        return newInstance(contextProvider.get(), sessionCacheDirectoryProvider.get(), contentUrlResolverProvider.get(), okHttpClientProvider.get(), coroutineDispatchersProvider.get(), clockProvider.get(), accessTokenProvider.get(), fileUploaderProvider.get());
    }

    // Static entry point that behaves the same as the public constructor.
    public static DefaultFileService_Factory create(Provider<Context> contextProvider, Provider<File> sessionCacheDirectoryProvider, Provider<ContentUrlResolver> contentUrlResolverProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider, Provider<Clock> clockProvider, Provider<AccessTokenProvider> accessTokenProvider, Provider<FileUploader> fileUploaderProvider) {
        return new DefaultFileService_Factory(contextProvider, sessionCacheDirectoryProvider, contentUrlResolverProvider, okHttpClientProvider, coroutineDispatchersProvider, clockProvider, accessTokenProvider, fileUploaderProvider);
    }

    // Skips the providers entirely, so callers must pass already-resolved dependencies in the
    // service constructor's order.
    public static DefaultFileService newInstance(Context context, File sessionCacheDirectory, ContentUrlResolver contentUrlResolver, OkHttpClient okHttpClient, MatrixCoroutineDispatchers coroutineDispatchers, Clock clock, AccessTokenProvider accessTokenProvider, FileUploader fileUploader) {
        return new DefaultFileService(context, sessionCacheDirectory, contentUrlResolver, okHttpClient, coroutineDispatchers, clock, accessTokenProvider, fileUploader);
    }
}
