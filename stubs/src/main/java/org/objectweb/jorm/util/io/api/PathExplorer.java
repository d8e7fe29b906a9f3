// Replacement for the unserved persistence path explorer; only named by PMapper.setPathsToPdFiles (compile-only).
package org.objectweb.jorm.util.io.api;

public interface PathExplorer {
}
