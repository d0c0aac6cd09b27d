/*
 * Empty final class carrying only Hilt's ComponentTreeDeps annotation, with no members.
 */
package com.selnozo.companionapp;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class SelnozoCompanionApp_ComponentTreeDeps {
}
