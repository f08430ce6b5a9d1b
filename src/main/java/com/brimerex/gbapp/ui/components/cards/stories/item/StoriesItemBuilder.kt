/*
 * Collects StoriesItem arguments in a mutable builder and renders them with build(). Each setter
 * returns the same Builder, so calls can be chained before build() is invoked inside a
 * composition.
 */
package com.brimerex.gbapp.ui.components.cards.stories.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimerex.gbapp.models.data.Story

class StoriesItemBuilder {

    /**
     * Passes its arguments straight to a new Builder, so its defaults match the Builder
     * constructor. It reads no state of StoriesItemBuilder.
     */
    fun newBuilder(modifier: Modifier = Modifier,
                   unread: Boolean = false,
                   story: Story? = null,
                   isSkeleton: Boolean = false,
                   onClick: ((story: Story) -> Unit) = {}) = Builder(
        modifier, unread, story, isSkeleton, onClick)

    class Builder(
        modifier: Modifier = Modifier,
        unread: Boolean = false,
        story: Story? = null,
        isSkeleton: Boolean = false,
        onClick: ((story: Story) -> Unit) = {},
    ) {
        internal var mModifier: Modifier = modifier
        internal var mUnread: Boolean = unread
        // Starts as null unless a story is given. Calling build() with a null story renders
        // nothing, since StoriesItem composes only for a non-null story.
        internal var mStory: Story? = story
        internal var mIsSkeleton: Boolean = isSkeleton
        internal var mOnClick: ((story: Story) -> Unit) = onClick

        fun setUnread(unread: Boolean) = apply { mUnread = unread }
        fun setModifier(modifier: Modifier) = apply { mModifier = modifier }
        fun setStory(story: Story) = apply { mStory = story }
        fun setSkeleton(isSkeleton: Boolean) = apply { mIsSkeleton = isSkeleton }
        fun setOnClickListener(listener: ((story: Story) -> Unit)) = apply { mOnClick = listener }

        @Composable
        fun build() {
            // Reads the fields at call time, so any setter calls made before build() take effect.
            StoriesItem(mModifier, mUnread, mStory, mIsSkeleton, mOnClick)
        }
    }
}
