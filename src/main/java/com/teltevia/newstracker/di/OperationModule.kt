/*
 * Supplies a new OperationPresenter per request, with Koin resolving its argument.
 */
package com.teltevia.newstracker.di

import com.teltevia.newstracker.ui.dialog.operation.OperationPresenter
import org.koin.dsl.module

val operationModule = module {

    factory { OperationPresenter(get()) }
}
