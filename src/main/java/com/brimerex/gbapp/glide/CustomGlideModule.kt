package com.brimerex.gbapp.glide

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule

class CustomGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Настройка дискового кэша во внешнем хранилище, если доступно, иначе во внутреннем
        builder.setDiskCache(
            ExternalPreferredCacheDiskCacheFactory(
                context
            )
        )
        // Cache holds about 10 screens of bitmaps; the calculator still caps it by the device's
        // memory limits, so the real size may be smaller.
        val calculator = MemorySizeCalculator.Builder(context)
            .setMemoryCacheScreens(10f) // Размер кэша в памяти рассчитывается на 10 экранов
            .build()

        // Устанавливаем кастомный LruResourceCache
        builder.setMemoryCache(LruResourceCache(calculator.memoryCacheSize.toLong()))
    }
}
