package androidx.camera.core.impl;

import androidx.camera.core.CameraFilter;

import java.util.List;

/**
 * Stateless camera filter that hands the list to CameraFilters and returns its result.
 */
public final /* synthetic */ class CameraFilters$$ExternalSyntheticLambda1 implements CameraFilter {
    public CameraFilters$$ExternalSyntheticLambda1() {
    }

    @Override // androidx.camera.core.CameraFilter
    public final /* synthetic */ List filter(List list) {
        return CameraFilters.$r8$lambda$gnCyJ8MtC7kgObim88ievz2Epbo(list);
    }

    @Override // androidx.camera.core.CameraFilter
    public /* synthetic */ Identifier getIdentifier() {
        return DEFAULT_ID;
    }

    /**
     * The int argument is unused; this builds the same filter.
     */
    public CameraFilters$$ExternalSyntheticLambda1(int ignored) {
    }
}
