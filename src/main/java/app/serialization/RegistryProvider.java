package app.serialization;

import registry.Registry;

/**
 * Интерфейс с методом для получения реестра {@link Registry}
 */
public interface RegistryProvider {
    /**
     * Получение реестра
     *
     * @return объект реестра
     */
    Registry getRegistry();
}
