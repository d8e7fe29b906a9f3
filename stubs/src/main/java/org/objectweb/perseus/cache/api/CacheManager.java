// Replacement for the unserved cache manager type; only named by the served PBinder interface (compile-only).
package org.objectweb.perseus.cache.api;

public interface CacheManager {
}
