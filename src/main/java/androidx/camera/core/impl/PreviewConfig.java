package androidx.camera.core.impl;

import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.internal.ThreadConfig;

@RequiresApi(21)
public final class PreviewConfig implements UseCaseConfig<Preview>, ImageOutputConfig, ThreadConfig {
    /**
     * Set once in the constructor; the reference passed in is kept as is, not copied.
     */
    public final OptionsBundle mConfig;

    /**
     * Overloads taking a default pass it through to the shared UseCaseConfig logic, with this
     * instance as the config that is read.
     */
    @Override // androidx.camera.core.impl.UseCaseConfig
    public /* synthetic */ Range<Integer> getTargetFrameRate(Range<Integer> defaultValue) {
        return UseCaseConfig$_CC.$default$getTargetFrameRate(this, defaultValue);
    }

    @Override // androidx.camera.core.impl.UseCaseConfig
    public /* synthetic */ CameraSelector getCameraSelector(CameraSelector defaultCameraSelector) {
        return UseCaseConfig$_CC.$default$getCameraSelector(this, defaultCameraSelector);
    }

    @Override // androidx.camera.core.impl.UseCaseConfig
    public /* synthetic */ Range<Integer> getTargetFrameRate() {
        return UseCaseConfig$_CC.$default$getTargetFrameRate(this);
    }

    @Override // androidx.camera.core.impl.UseCaseConfig
    public /* synthetic */ CameraSelector getCameraSelector() {
        return UseCaseConfig$_CC.$default$getCameraSelector(this);
    }

    @Override // androidx.camera.core.impl.UseCaseConfig
    public /* synthetic */ CaptureConfig.OptionUnpacker getCaptureOptionUnpacker() {
        return UseCaseConfig$_CC.$default$getCaptureOptionUnpacker(this);
    }

    @Override // androidx.camera.core.impl.UseCaseConfig
    public /* synthetic */ CaptureConfig.OptionUnpacker getCaptureOptionUnpacker(CaptureConfig.OptionUnpacker defaultUnpacker) {
        return UseCaseConfig$_CC.$default$getCaptureOptionUnpacker(this, defaultUnpacker);
    }

    @Override // androidx.camera.core.impl.UseCaseConfig
    public /* synthetic */ UseCaseConfigFactory.CaptureType getCaptureType() {
        return UseCaseConfig$_CC.$default$getCaptureType(this);
    }

    @Override // androidx.camera.core.impl.UseCaseConfig
    public /* synthetic */ CaptureConfig getDefaultCaptureConfig() {
        return UseCaseConfig$_CC.$default$getDefaultCaptureConfig(this);
    }

    @Override // androidx.camera.core.impl.UseCaseConfig
    public /* synthetic */ CaptureConfig getDefaultCaptureConfig(CaptureConfig defaultCaptureConfig) {
        return UseCaseConfig$_CC.$default$getDefaultCaptureConfig(this, defaultCaptureConfig);
    }

    @Override // androidx.camera.core.impl.UseCaseConfig
    public /* synthetic */ SessionConfig getDefaultSessionConfig() {
        return UseCaseConfig$_CC.$default$getDefaultSessionConfig(this);
    }

    @Override // androidx.camera.core.impl.UseCaseConfig
    public /* synthetic */ SessionConfig getDefaultSessionConfig(SessionConfig defaultSessionConfig) {
        return UseCaseConfig$_CC.$default$getDefaultSessionConfig(this, defaultSessionConfig);
    }

    @Override // androidx.camera.core.impl.UseCaseConfig
    public /* synthetic */ SessionConfig.OptionUnpacker getSessionOptionUnpacker() {
        return UseCaseConfig$_CC.$default$getSessionOptionUnpacker(this);
    }

    @Override // androidx.camera.core.impl.UseCaseConfig
    public /* synthetic */ SessionConfig.OptionUnpacker getSessionOptionUnpacker(SessionConfig.OptionUnpacker defaultUnpacker) {
        return UseCaseConfig$_CC.$default$getSessionOptionUnpacker(this, defaultUnpacker);
    }

    @Override // androidx.camera.core.impl.UseCaseConfig
    public /* synthetic */ int getSurfaceOccupancyPriority() {
        return UseCaseConfig$_CC.$default$getSurfaceOccupancyPriority(this);
    }

    @Override // androidx.camera.core.impl.UseCaseConfig
    public /* synthetic */ int getSurfaceOccupancyPriority(int defaultPriority) {
        return UseCaseConfig$_CC.$default$getSurfaceOccupancyPriority(this, defaultPriority);
    }

    /**
     * True whenever the input dynamic range option is present, whatever value it holds.
     */
    @Override // androidx.camera.core.impl.ImageInputConfig
    public /* synthetic */ boolean hasDynamicRange() {
        return containsOption(ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE);
    }

    /**
     * The name isHigResolutionDisabled must match UseCaseConfig exactly; renaming it here would
     * stop it overriding.
     */
    @Override // androidx.camera.core.impl.UseCaseConfig
    public /* synthetic */ boolean isHigResolutionDisabled(boolean defaultDisabled) {
        return UseCaseConfig$_CC.$default$isHigResolutionDisabled(this, defaultDisabled);
    }

    @Override // androidx.camera.core.impl.UseCaseConfig
    public /* synthetic */ boolean isZslDisabled(boolean defaultDisabled) {
        return UseCaseConfig$_CC.$default$isZslDisabled(this, defaultDisabled);
    }

    public PreviewConfig(@NonNull OptionsBundle config) {
        this.mConfig = config;
    }

    /**
     * Returns the wrapped bundle itself, so lookups made through any interface default read the
     * same storage.
     */
    @Override // androidx.camera.core.impl.ReadableConfig
    @NonNull
    public Config getConfig() {
        return this.mConfig;
    }

    /**
     * Uses the retrieveOption default reached through UseCaseConfig. There is no fallback value:
     * if the lookup gives null, unboxing with intValue throws NullPointerException.
     */
    @Override // androidx.camera.core.impl.ImageInputConfig
    public int getInputFormat() {
        return UseCaseConfig.super.retrieveOption(ImageInputConfig.OPTION_INPUT_FORMAT).intValue();
    }
}
