/*
 * Declares the data binding variable id for viewModel as 1.
 */
package com.selnozo.companion.notification;

public class BR {

  public static final int viewModel = 1;
}
