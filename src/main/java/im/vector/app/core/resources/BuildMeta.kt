/*
 * Empty class, created only through its default constructor.
 */
package im.vector.app.core.resources

class BuildMeta
