/*
 * Empty holder for navigation actions from the report screen, with a private constructor so it is
 * never instantiated.
 */
package vn.selnozo.charginguikit.ui.history.report

class ProblemReportFragmentDirections private constructor() {
    companion object {
    }
}
