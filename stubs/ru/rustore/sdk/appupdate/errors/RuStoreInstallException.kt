// Stand-in for the RuStore SDK (ru.rustore.sdk, not served by any registry), for InAppUpdateBase: an update
// install failure with its error code.
package ru.rustore.sdk.appupdate.errors

class RuStoreInstallException(val code: Int) : RuntimeException("Update install failed with code $code")
