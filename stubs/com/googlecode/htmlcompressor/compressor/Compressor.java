// Stands in for htmlcompressor's Compressor interface (its served jar also ships YuiJavaScriptCompressor, which would clash).
package com.googlecode.htmlcompressor.compressor;

public interface Compressor {
  String compress(String source);
}
