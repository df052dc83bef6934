package androidx.camera.core.impl;

import androidx.camera.core.CameraFilter;

import java.util.List;

/**
 * Stateless camera filter that hands the list to CameraFilters and returns its result.
 */
public final /* synthetic */ class CameraFilters$$ExternalSyntheticLambda0 implements CameraFilter {
    public CameraFilters$$ExternalSyntheticLambda0() {
    }

    @Override // androidx.camera.core.CameraFilter
    public final /* synthetic */ List filter(List list) {
        return CameraFilters.$r8$lambda$YZIoG5_cItlzqyTh8rPhW5OdAfU(list);
    }

    @Override // androidx.camera.core.CameraFilter
    public /* synthetic */ Identifier getIdentifier() {
        return DEFAULT_ID;
    }

    /**
     * The int argument is unused; this builds the same filter.
     */
    public CameraFilters$$ExternalSyntheticLambda0(int ignored) {
    }
}
