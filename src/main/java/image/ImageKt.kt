/*
 * Compose helpers that draw a Painter or ImageVector as the paint modifier of an empty Spacer,
 * with optional tinting and image semantics. VectorImage remembers a painter for the vector and
 * delegates to PainterImage. sizeForPainter gives the 24.dp fallback size to painters with no
 * usable intrinsic size.
 */
package image

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toolingGraphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Shared fallback size for painters without a usable intrinsic size.
 */
private val iconSizeModifier = Modifier.size(24.dp)

private fun isInfiniteSize(size: Size): Boolean {
    // Both dimensions must be infinite; a painter that is infinite in only one dimension keeps its
    // own size.
    return size.width.isInfinite() && size.height.isInfinite()
}

private fun Modifier.sizeForPainter(painter: Painter): Modifier {
    // Appended after the caller's modifier; the bare Modifier adds nothing.
    return this.then(
        if (painter.intrinsicSize == Size.Unspecified || isInfiniteSize(painter.intrinsicSize))
            iconSizeModifier
        else
            Modifier
    )
}

/**
 * Draws [painter] tinted with [color]; a painter without a usable intrinsic size
 * gets the default 24.dp size.
 */
@Composable
fun PainterImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) {
    // Color.Unspecified turns tinting off, so the painter's own colors show.
    val colorFilter = if (color == Color.Unspecified) null else ColorFilter.tint(color)
    // Without a description no semantics are added, so the image is not announced as an image.
    val semantics = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
            this.role = Role.Image
        }
    } else {
        Modifier
    }
    // The Spacer draws nothing itself; the paint modifier draws, and ContentScale.Fit keeps the
    // aspect ratio inside the bounds.
    Spacer(
        modifier
            .toolingGraphicsLayer()
            .sizeForPainter(painter)
            .paint(painter, contentScale = ContentScale.Fit, colorFilter = colorFilter)
            .then(semantics)
    )
}

/**
 * Draws [imageVector] through [PainterImage].
 */
@Composable
fun VectorImage(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) {
    // rememberVectorPainter reuses the painter across recompositions while imageVector stays the
    // same.
    PainterImage(
        painter = rememberVectorPainter(imageVector),
        contentDescription = contentDescription,
        modifier = modifier,
        color = color
    )
}
