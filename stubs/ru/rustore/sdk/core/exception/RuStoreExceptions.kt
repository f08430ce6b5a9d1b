// Stand-in for the RuStore SDK (ru.rustore.sdk, not served by any registry), for InAppUpdateBase: the store-side
// failures the app tells apart.
package ru.rustore.sdk.core.exception

class RuStoreNotInstalledException : RuntimeException("RuStore is not installed on this device")

class RuStoreOutdatedException : RuntimeException("The installed RuStore is outdated")

class RuStoreUserUnauthorizedException : RuntimeException("No user is signed in to RuStore")
