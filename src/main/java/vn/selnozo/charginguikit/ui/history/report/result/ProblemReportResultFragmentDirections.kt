/*
 * Holds no navigation actions, and its private constructor prevents instances.
 */
package vn.selnozo.charginguikit.ui.history.report.result

public class ProblemReportResultFragmentDirections private constructor() {
  public companion object
}
