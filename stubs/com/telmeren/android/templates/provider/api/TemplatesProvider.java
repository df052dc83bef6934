// Stands in for the templates plugin API's TemplatesProvider (not served): what a templates provider reports.
package com.telmeren.android.templates.provider.api;

public interface TemplatesProvider {
  String getId();

  String getTemplates();

  String getPluginVersion();
}
