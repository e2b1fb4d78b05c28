/*
 * Wraps an annotation-processing Messager so errors, warnings and notes can be reported against a
 * source element with optional printf-style formatting; the three methods differ only in the
 * diagnostic kind they print.
 */
package com.hannesdorfmann.annotatedadapter.processor.util;

import javax.annotation.processing.Messager;
import javax.lang.model.element.Element;
import javax.tools.Diagnostic;

/**
 * Makes printing error/warning/note messages in an APT processor easier
 */
public class ProcessorMessage {

  private Messager messager;

  public ProcessorMessage(Messager messager) {
    this.messager = messager;
  }

  public void error(Element element, String message, Object... args) {

    // Formatting runs only when arguments are given, so a message containing '%' with no arguments
    // is printed verbatim, while a bad format string with arguments makes String.format throw.
    if (args.length > 0) {
      message = String.format(message, args);
    }

    messager.printMessage(Diagnostic.Kind.ERROR, message, element);
  }

  public void warn(Element element, String message, Object... args) {

    if (args.length > 0) {
      message = String.format(message, args);
    }

    messager.printMessage(Diagnostic.Kind.WARNING, message, element);
  }

  public void note(Element element, String message, Object... args) {

    if (args.length > 0) {
      message = String.format(message, args);
    }

    messager.printMessage(Diagnostic.Kind.NOTE, message, element);
  }
}
