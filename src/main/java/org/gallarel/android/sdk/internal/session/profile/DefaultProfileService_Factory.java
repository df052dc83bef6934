/*
 * Dagger factory that assembles a DefaultProfileService from sixteen providers. They cover a task
 * executor, a Monarchy instance and coroutine dispatchers. Eleven more supply the task and mapper
 * objects for profile info, sync, display name, avatar URL, ThreePid handling and check-in. The
 * last two are the user store and the file uploader. The constructor or create only stores the
 * providers; they are read inside get(), which resolves all sixteen in parameter order and passes
 * them to newInstance. No scope is recorded and no service is stored, so every get() returns a new
 * service.
 */
package org.gallarel.android.sdk.internal.session.profile;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.session.content.FileUploader;
import org.gallarel.android.sdk.internal.session.user.UserStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

/**
 * The single SessionDatabase qualifier means one of these dependencies must come from a binding
 * carrying that qualifier. An unqualified binding of the same type would not be matched.
 */
@ScopeMetadata
@QualifierMetadata("org.gallarel.android.sdk.internal.di.SessionDatabase")
@DaggerGenerated
public final class DefaultProfileService_Factory implements Factory<DefaultProfileService> {
    /**
     * Every provider field is final and set exactly once in the constructor.
     */
    public final Provider<TaskExecutor> taskExecutorProvider;

    /**
     * Monarchy wraps Realm access. The service receives whatever instance this provider returns,
     * so whether it is shared depends on that binding's scope.
     */
    public final Provider<Monarchy> monarchyProvider;

    public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

    public final Provider<RefreshUserThreePidsTask> refreshUserThreePidsTaskProvider;

    public final Provider<GetProfileInfoTask> getProfileInfoTaskProvider;

    public final Provider<SyncProfileTask> syncProfileTaskProvider;

    public final Provider<SetDisplayNameTask> setDisplayNameTaskProvider;

    public final Provider<SetAvatarUrlTask> setAvatarUrlTaskProvider;

    public final Provider<AddThreePidTask> addThreePidTaskProvider;

    public final Provider<ValidateSmsCodeTask> validateSmsCodeTaskProvider;

    public final Provider<FinalizeAddingThreePidTask> finalizeAddingThreePidTaskProvider;

    public final Provider<DeleteThreePidTask> deleteThreePidTaskProvider;

    /**
     * The mapper is injected like the tasks, so the service never constructs it itself.
     */
    public final Provider<PendingThreePidMapper> pendingThreePidMapperProvider;

    public final Provider<UserStore> userStoreProvider;

    public final Provider<FileUploader> fileUploaderProvider;

    /**
     * CheckInTask is abstract, so the graph must bind a concrete subclass for this provider to
     * resolve.
     */
    public final Provider<CheckInTask> checkInTaskProvider;

    /**
     * Keeping providers instead of values delays creation of every task until get() runs, so
     * building the factory creates none of them.
     */
    public DefaultProfileService_Factory(Provider<TaskExecutor> taskExecutorProvider, Provider<Monarchy> monarchyProvider, Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider, Provider<RefreshUserThreePidsTask> refreshUserThreePidsTaskProvider, Provider<GetProfileInfoTask> getProfileInfoTaskProvider, Provider<SyncProfileTask> syncProfileTaskProvider, Provider<SetDisplayNameTask> setDisplayNameTaskProvider, Provider<SetAvatarUrlTask> setAvatarUrlTaskProvider, Provider<AddThreePidTask> addThreePidTaskProvider, Provider<ValidateSmsCodeTask> validateSmsCodeTaskProvider, Provider<FinalizeAddingThreePidTask> finalizeAddingThreePidTaskProvider, Provider<DeleteThreePidTask> deleteThreePidTaskProvider, Provider<PendingThreePidMapper> pendingThreePidMapperProvider, Provider<UserStore> userStoreProvider, Provider<FileUploader> fileUploaderProvider, Provider<CheckInTask> checkInTaskProvider) {
        this.taskExecutorProvider = taskExecutorProvider;
        this.monarchyProvider = monarchyProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.refreshUserThreePidsTaskProvider = refreshUserThreePidsTaskProvider;
        this.getProfileInfoTaskProvider = getProfileInfoTaskProvider;
        this.syncProfileTaskProvider = syncProfileTaskProvider;
        this.setDisplayNameTaskProvider = setDisplayNameTaskProvider;
        this.setAvatarUrlTaskProvider = setAvatarUrlTaskProvider;
        this.addThreePidTaskProvider = addThreePidTaskProvider;
        this.validateSmsCodeTaskProvider = validateSmsCodeTaskProvider;
        this.finalizeAddingThreePidTaskProvider = finalizeAddingThreePidTaskProvider;
        this.deleteThreePidTaskProvider = deleteThreePidTaskProvider;
        this.pendingThreePidMapperProvider = pendingThreePidMapperProvider;
        this.userStoreProvider = userStoreProvider;
        this.fileUploaderProvider = fileUploaderProvider;
        this.checkInTaskProvider = checkInTaskProvider;
    }

    @Override
    public DefaultProfileService get() {
        // Each provider is resolved once per call, from left to right. If one throws, the objects
        // already resolved are left unused and no service is built.
        return newInstance(taskExecutorProvider.get(), monarchyProvider.get(), coroutineDispatchersProvider.get(), refreshUserThreePidsTaskProvider.get(), getProfileInfoTaskProvider.get(), syncProfileTaskProvider.get(), setDisplayNameTaskProvider.get(), setAvatarUrlTaskProvider.get(), addThreePidTaskProvider.get(), validateSmsCodeTaskProvider.get(), finalizeAddingThreePidTaskProvider.get(), deleteThreePidTaskProvider.get(), pendingThreePidMapperProvider.get(), userStoreProvider.get(), fileUploaderProvider.get(), checkInTaskProvider.get());
    }

    /**
     * Static creation point that takes the same sixteen arguments as the constructor.
     */
    public static DefaultProfileService_Factory create(Provider<TaskExecutor> taskExecutorProvider, Provider<Monarchy> monarchyProvider, Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider, Provider<RefreshUserThreePidsTask> refreshUserThreePidsTaskProvider, Provider<GetProfileInfoTask> getProfileInfoTaskProvider, Provider<SyncProfileTask> syncProfileTaskProvider, Provider<SetDisplayNameTask> setDisplayNameTaskProvider, Provider<SetAvatarUrlTask> setAvatarUrlTaskProvider, Provider<AddThreePidTask> addThreePidTaskProvider, Provider<ValidateSmsCodeTask> validateSmsCodeTaskProvider, Provider<FinalizeAddingThreePidTask> finalizeAddingThreePidTaskProvider, Provider<DeleteThreePidTask> deleteThreePidTaskProvider, Provider<PendingThreePidMapper> pendingThreePidMapperProvider, Provider<UserStore> userStoreProvider, Provider<FileUploader> fileUploaderProvider, Provider<CheckInTask> checkInTaskProvider) {
        return new DefaultProfileService_Factory(taskExecutorProvider, monarchyProvider, coroutineDispatchersProvider, refreshUserThreePidsTaskProvider, getProfileInfoTaskProvider, syncProfileTaskProvider, setDisplayNameTaskProvider, setAvatarUrlTaskProvider, addThreePidTaskProvider, validateSmsCodeTaskProvider, finalizeAddingThreePidTaskProvider, deleteThreePidTaskProvider, pendingThreePidMapperProvider, userStoreProvider, fileUploaderProvider, checkInTaskProvider);
    }

    /**
     * Lets callers build the service without Dagger by passing all sixteen dependencies already
     * resolved, in the service constructor's order.
     */
    public static DefaultProfileService newInstance(TaskExecutor taskExecutor, Monarchy monarchy, MatrixCoroutineDispatchers coroutineDispatchers, RefreshUserThreePidsTask refreshUserThreePidsTask, GetProfileInfoTask getProfileInfoTask, SyncProfileTask syncProfileTask, SetDisplayNameTask setDisplayNameTask, SetAvatarUrlTask setAvatarUrlTask, AddThreePidTask addThreePidTask, ValidateSmsCodeTask validateSmsCodeTask, FinalizeAddingThreePidTask finalizeAddingThreePidTask, DeleteThreePidTask deleteThreePidTask, PendingThreePidMapper pendingThreePidMapper, UserStore userStore, FileUploader fileUploader, CheckInTask checkInTask) {
        return new DefaultProfileService(taskExecutor, monarchy, coroutineDispatchers, refreshUserThreePidsTask, getProfileInfoTask, syncProfileTask, setDisplayNameTask, setAvatarUrlTask, addThreePidTask, validateSmsCodeTask, finalizeAddingThreePidTask, deleteThreePidTask, pendingThreePidMapper, userStore, fileUploader, checkInTask);
    }
}
