// Replacement of compose-markdown (dev.jeziellago.compose.markdowntext, not served by any registry), for the
// description, information and message cells: renders simple markdown (headings, list bullets, **bold**,
// *italic*, [links](url)) as a Compose text.
package dev.jeziellago.compose.markdowntext

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    linkColor: Color = Color.Unspecified,
    style: TextStyle = TextStyle.Default,
    maxLines: Int = Int.MAX_VALUE,
) {
    val text = remember(markdown, linkColor) { parseMarkdown(markdown, linkColor) }
    BasicText(
        text = text,
        modifier = modifier,
        style = if (color != Color.Unspecified) style.copy(color = color) else style,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
    )
}

private val INLINE = Regex("""\*\*(.+?)\*\*|__(.+?)__|\*(.+?)\*|_(.+?)_|\[([^\]]+)]\(([^)\s]+)\)""")

/**
 * This stub recognises only headings, '- ' and '* ' bullets, bold, italic and inline links, and it
 * only bolds a heading without enlarging it. The compose-markdown library renders full markdown,
 * so numbered lists, code and quotes appear here as plain text.
 */
private fun parseMarkdown(markdown: String, linkColor: Color): AnnotatedString = buildAnnotatedString {
    markdown.lines().forEachIndexed { index, rawLine ->
        if (index > 0) append('\n')
        val heading = Regex("^#{1,6}\\s+").find(rawLine)
        val line = when {
            heading != null -> rawLine.substring(heading.range.last + 1)
            rawLine.startsWith("- ") || rawLine.startsWith("* ") -> "• " + rawLine.substring(2)
            else -> rawLine
        }
        if (heading != null) withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { appendInline(line, linkColor) }
        else appendInline(line, linkColor)
    }
}

private fun AnnotatedString.Builder.appendInline(line: String, linkColor: Color) {
    var start = 0
    for (match in INLINE.findAll(line)) {
        append(line.substring(start, match.range.first))
        val (bold1, bold2, italic1, italic2, linkText, url) = match.destructured
        when {
            bold1.isNotEmpty() || bold2.isNotEmpty() ->
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { appendInline(bold1 + bold2, linkColor) }
            italic1.isNotEmpty() || italic2.isNotEmpty() ->
                withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { appendInline(italic1 + italic2, linkColor) }
            else -> withLink(
                LinkAnnotation.Url(url, TextLinkStyles(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)))
            ) { append(linkText) }
        }
        start = match.range.last + 1
    }
    append(line.substring(start))
}
