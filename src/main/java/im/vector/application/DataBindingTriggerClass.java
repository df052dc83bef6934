package im.vector.application;

import androidx.databinding.BindingBuildInfo;

/**
* This class forces this module to run DataBinding annotation processor
*/
@BindingBuildInfo
public class DataBindingTriggerClass {
}
