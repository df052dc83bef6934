package com.googlecode.htmlcompressor.compressor;

import com.yahoo.platform.yui.compressor.JavaScriptCompressor;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import org.mozilla.javascript.ErrorReporter;
import org.mozilla.javascript.EvaluatorException;

/**
 * Compressor class to perform YUI JavaScript compression.
 */
public class YuiJavaScriptCompressor implements Compressor {
  public boolean noMunge;
  public boolean preserveAllSemiColons;
  public boolean disableOptimizations;
  public int lineBreak;
  public ErrorReporter errorReporter;

  /**
   * Defaults: local names get shortened, all optimizations run, some semicolons may be dropped,
   * and -1 means no line breaks.
   */
  public YuiJavaScriptCompressor() {
    this.errorReporter = new DefaultErrorReporter();
    noMunge = false;
    preserveAllSemiColons = false;
    disableOptimizations = false;
    lineBreak = -1;
  }

  @Override
  public String compress(String source) {
    StringWriter out = new StringWriter();
    try {
      JavaScriptCompressor compressor = new JavaScriptCompressor(new StringReader(source), errorReporter);
      // The arguments are line break, munge (the inverse of noMunge), verbose (always false),
      // preserve semicolons and disable optimizations. Only IOException is caught, so an
      // EvaluatorException from the compressor reaches the caller.
      compressor.compress(out, lineBreak, !noMunge, false, preserveAllSemiColons, disableOptimizations);
    } catch (IOException e) {
      // On IOException the input text goes into the result, so the method still returns text. The
      // stack trace goes to standard error.
      out.write(source);
      e.printStackTrace();
    }
    return out.toString();
  }

  /**
   * Reporter that writes warnings and errors to standard error and never throws.
   */
  public static class DefaultErrorReporter implements ErrorReporter {
    public void warning(String message, String sourceName, int line, String lineSource, int lineOffset) {
      // A negative line number means no position is known, so the message is printed without line
      // and offset.
      if (line < 0) {
        System.err.println("[WARNING] HtmlCompressor: \"" + message + "\" during JavaScript compression");
      } else {
        StringBuilder err = new StringBuilder();
        err.append("[WARNING] HtmlCompressor: \"").append(message)
            .append("\" at line [").append(line).append(":").append(lineOffset)
            .append("] during JavaScript compression").append((lineSource != null ? ": " + lineSource : ""));
        System.err.println(err);
      }
    }

    public void error(String message, String sourceName, int line, String lineSource, int lineOffset) {
      if (line < 0) {
        System.err.println("[ERROR] HtmlCompressor: \"" + message + "\" during JavaScript compression");
      } else {
        StringBuilder err = new StringBuilder();
        err.append("[ERROR] HtmlCompressor: \"").append(message)
            .append("\" at line [").append(line).append(":").append(lineOffset)
            .append("] during JavaScript compression").append((lineSource != null ? ": " + lineSource : ""));
        System.err.println(err);
      }
    }

    /**
     * Logs the message as an error, then hands the exception back to the parser, which throws it.
     */
    public EvaluatorException runtimeError(String message, String sourceName, int line, String lineSource, int lineOffset) {
      error(message, sourceName, line, lineSource, lineOffset);
      return new EvaluatorException(message);
    }
  }

  /**
   * @return current error reporter (see ErrorReporter).
   */
  public ErrorReporter getErrorReporter() {
    return errorReporter;
  }

  /**
   * Sets error reporter (like logger) for YUI compressor.
   * 
   * @param errorReporter
   *            custom error reporter (see ErrorReporter)
   */
  public void setErrorReporter(ErrorReporter errorReporter) {
    this.errorReporter = errorReporter;
  }

  /**
   * @return the count of characters after which YUI compressor will break the
   *         line (-1 for no line breaks).
   */
  public int getLineBreak() {
    return lineBreak;
  }

  /**
   * Sets the count of characters after which YUI compressor will break the line.
   * 
   * @param lineBreak
   *            the count of characters after which YUI compressor will break
   *            the line (-1 for no line breaks).
   */
  public void setLineBreak(int lineBreak) {
    this.lineBreak = lineBreak;
  }

  /**
   * @return whether YUI compressor will preserve all semicolons in output
   *         (if true) or allow it to remove some of them (if false).
   */
  public boolean isPreserveAllSemiColons() {
    return preserveAllSemiColons;
  }

  /**
   * Sets whether YUI compressor will preserve all semicolons in output (if
   * true) or allow it to remove some of them (if false).
   * 
   * @param preserveAllSemiColons
   *            whether YUI compressor will preserve all semicolons in
   *            output (if true) or allow it to remove some of them (if false).
   */
  public void setPreserveAllSemiColons(boolean preserveAllSemiColons) {
    this.preserveAllSemiColons = preserveAllSemiColons;
  }

  /**
   * @return whether YUI compressor will keep local variable names instead of
   *         replacing them with shorter ones.
   */
  public boolean isNoMunge() {
    return noMunge;
  }

  /**
   * Sets whether YUI compressor will keep local variable names instead of
   * replacing them with shorter ones.
   * 
   * @param noMunge
   *            whether YUI compressor will keep local variable names instead
   *            of replacing them with shorter ones.
   */
  public void setNoMunge(boolean noMunge) {
    this.noMunge = noMunge;
  }

  /**
   * @return whether YUI compressor will skip its optimizations.
   */
  public boolean isDisableOptimizations() {
    return disableOptimizations;
  }

  /**
   * Sets whether YUI compressor will skip its optimizations.
   * 
   * @param disableOptimizations
   *            whether YUI compressor will skip its optimizations
   */
  public void setDisableOptimizations(boolean disableOptimizations) {
    this.disableOptimizations = disableOptimizations;
  }

}
