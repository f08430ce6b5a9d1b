/*
 * Builds, once and lazily, the list of selectable countries from libphonenumber's
 * calling-code-to-region map. Each (code, region) pair becomes a CountryInfo with a flag emoji, a
 * localized name and a "+code" PhoneCode. Entries matching an excluded region or calling code are
 * then dropped. The current locale is read only during that first build.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.util.extensions.getCurrentLocale
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Countries @Inject constructor(
    private val countryCodeToRegionCodeMap: CountryCodeToRegionCodes,
    private val exclude: ExludedCountries
) {

    val instance: List<CountryInfo> by lazy {
        val excludeRegions = exclude.instance.map { it.region }
        val excludeCodes = exclude.instance.map { it.phoneCode.digit }

        // Flattened so a calling code shared by several regions yields one entry per region, e.g.
        // a code mapped to [US, CA] gives (code, US) and (code, CA).
        countryCodeToRegionCodeMap.instance
            .flatMap { entry -> entry.value.map { entry.key to it } }
            .map {
                // Map the region letters onto regional indicator symbols to build the flag emoji
                val firstLetter = Character.codePointAt(it.second, 0) - 0x41 + 0x1F1E6
                // For US, 'U' is 0x55, 0x55 - 0x41 = 20, and 20 + 0x1F1E6 = 0x1F1FA; 'S' is
                // handled the same way.
                val secondLetter = Character.codePointAt(it.second, 1) - 0x41 + 0x1F1E6

                val flag = String(Character.toChars(firstLetter)) +
                        String(Character.toChars(secondLetter))

                // Only region RU under code 7 takes its name from a string resource; every other
                // pair uses the locale's display name for the region.
                val name = if (it.second == "RU" && it.first == 7) {
                    App.context.getString(R.string.russia_name)
                } else Locale("", it.second).getDisplayCountry(App.context.getCurrentLocale())

                val phoneCode = PhoneCode("+${it.first}", it.first)

                CountryInfo(
                    flag = flag,
                    name = name,
                    phoneCode = phoneCode,
                    region = it.second
                )
            }
            .filter {
                // An excluded calling code removes every region listed under it, not just one.
                !excludeRegions.contains(it.region)
                        && !excludeCodes.contains(it.phoneCode.digit)
            }
    }
}
