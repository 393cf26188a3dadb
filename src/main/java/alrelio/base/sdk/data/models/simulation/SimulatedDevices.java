package alrelio.base.sdk.data.models.simulation;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import alrelio.base.sdk.data.AlrelioPref;

/**
 * Profile of one simulated handset: names, identifiers and hardware figures. Each static factory
 * looks its profile up in AlrelioPref under a fixed key. It builds and stores a profile only when
 * that lookup returns null, so random identifiers are drawn once per pref and later calls return
 * the stored values. A changed literal in a factory therefore reaches only prefs that do not yet
 * hold that key. A renamed key orphans the old entry and draws fresh identifiers.
 */
public class SimulatedDevices {
    private String device;
    private String model;
    private String manufacturer;
    private String brand;
    private String imei;
    private String alternateIMEI;
    private String storageCapacity;// 64GB
    private String ram;// 6GB
    private String serial;
    private String displayName;

    /**
     * Key "10orE". The IMEI, alternate IMEI and serial each get their own seven random digits.
     */
    public static SimulatedDevices get10orE(AlrelioPref pref){
       // pref must not be null. A null result means nothing is stored under "10orE" yet, and only
       // then is a new profile built and stored.
       SimulatedDevices simulatedDevices=pref.getObject("10orE",SimulatedDevices.class);
       if(simulatedDevices==null){
           simulatedDevices=new SimulatedDevices();
           simulatedDevices.setDevice("E");
           simulatedDevices.setModel("E");
           simulatedDevices.setBrand("10or");
           simulatedDevices.setManufacturer("Huaqin");
           // The eight-digit prefix plus seven random digits gives a fifteen-digit IMEI. For
           // example, "12345123" + "4071956" gives "123451234071956". The alternate IMEI draws its
           // own digits under the next prefix.
           simulatedDevices.setImei("12345123"+generateRandomNumber(7));
           simulatedDevices.setSerial("10orE"+generateRandomNumber(7));
           simulatedDevices.setAlternateIMEI("12345124"+generateRandomNumber(7));
           simulatedDevices.setStorageCapacity("32GB");
           simulatedDevices.setRam("6GB");
           simulatedDevices.setDisplayName("10or E");
           // Storing before returning makes later calls get these same random digits rather than
           // draw new ones. The key must equal the one read above, or every call would build and
           // store a fresh device.
           pref.putObject("10orE",simulatedDevices);
       }
       return simulatedDevices;
    }

    /**
     * Key "DUAL5". The IMEI prefixes "12345121" and "12345122" and the serial prefix "DUAL5" are
     * each followed by seven random digits.
     */
    public static SimulatedDevices getDUAL5(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("DUAL5",SimulatedDevices.class);
       if(simulatedDevices==null){
           simulatedDevices=new SimulatedDevices();
           simulatedDevices.setDevice("E4820");
           simulatedDevices.setModel("E4820");
           simulatedDevices.setBrand("Micromax");
           simulatedDevices.setManufacturer("Micromax");
           simulatedDevices.setImei("12345121"+generateRandomNumber(7));
           simulatedDevices.setSerial("DUAL5"+generateRandomNumber(7));
           simulatedDevices.setAlternateIMEI("12345122"+generateRandomNumber(7));
           simulatedDevices.setStorageCapacity("32GB");
           simulatedDevices.setRam("6GB");
           simulatedDevices.setDisplayName("DUAL 5");
           pref.putObject("DUAL5",simulatedDevices);
       }
       return simulatedDevices;
    }

    /**
     * Key "GooglePixel3aXL", whose case differs from the method name; it must stay as written to
     * find entries already stored. The IMEI is a fixed literal and only the serial is random.
     */
    public static SimulatedDevices getGooglePixel3AXL(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("GooglePixel3aXL",SimulatedDevices.class);
        if(simulatedDevices==null){
            simulatedDevices=new SimulatedDevices();
            simulatedDevices.setDevice("bonito");
            simulatedDevices.setModel("Pixel 3a XL");
            simulatedDevices.setBrand("Google");
            simulatedDevices.setManufacturer("Google");
            simulatedDevices.setImei("359643091074900");
            simulatedDevices.setSerial("Google"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("");
            simulatedDevices.setStorageCapacity("64GB");
            simulatedDevices.setRam("4GB");
            simulatedDevices.setDisplayName("Pixel 3a XL");
            pref.putObject("GooglePixel3aXL",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "LGG3". It uses the same IMEI and alternate IMEI prefixes as getLGW30 and several
     * others. Those devices differ only in the seven random digits drawn for each.
     */
    public static SimulatedDevices getLGG3(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("LGG3",SimulatedDevices.class);
        if(simulatedDevices==null){
            simulatedDevices=new SimulatedDevices();
            simulatedDevices.setDevice("G3");
            simulatedDevices.setModel("LGG3");
            simulatedDevices.setBrand("LG");
            simulatedDevices.setManufacturer("LG");
            simulatedDevices.setImei("12345125"+generateRandomNumber(7));
            simulatedDevices.setSerial("LGG3"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("12345106"+generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("32GB");
            simulatedDevices.setRam("2GB");
            simulatedDevices.setDisplayName("LG G3");
            pref.putObject("LGG3",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "LGW30". Apart from the key, names and serial prefix, it is built with the same values
     * as getLGG3.
     */
    public static SimulatedDevices getLGW30(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("LGW30",SimulatedDevices.class);
        if(simulatedDevices==null){
            simulatedDevices=new SimulatedDevices();
            simulatedDevices.setDevice("W30");
            simulatedDevices.setModel("LGW30");
            simulatedDevices.setBrand("LG");
            simulatedDevices.setManufacturer("LG");
            simulatedDevices.setImei("12345125"+generateRandomNumber(7));
            simulatedDevices.setSerial("LGW30"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("12345106"+generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("32GB");
            simulatedDevices.setRam("2GB");
            simulatedDevices.setDisplayName("LG W30");
            pref.putObject("LGW30",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "LenovoK8". The IMEI prefixes "12345125" and "12345126" and the serial prefix "LenovoK8"
     * each take seven random digits.
     */
    public static SimulatedDevices getLenovoK8(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("LenovoK8",SimulatedDevices.class);
       if(simulatedDevices==null){
           simulatedDevices=new SimulatedDevices();
           simulatedDevices.setDevice("Lenovo K8 Note");
           simulatedDevices.setModel("Lenovo K8 Note");
           simulatedDevices.setBrand("Lenovo");
           simulatedDevices.setManufacturer("Lenovo");
           simulatedDevices.setImei("12345125"+generateRandomNumber(7));
           simulatedDevices.setSerial("LenovoK8"+generateRandomNumber(7));
           simulatedDevices.setAlternateIMEI("12345126"+generateRandomNumber(7));
           simulatedDevices.setStorageCapacity("32GB");
           simulatedDevices.setRam("6GB");
           simulatedDevices.setDisplayName("Lenovo K8");
           pref.putObject("LenovoK8",simulatedDevices);
       }
       return simulatedDevices;
    }

    /**
     * Key "MI3". The IMEI and alternate IMEI use prefixes "12345133" and "12345134", which several
     * other factories share.
     */
    public static SimulatedDevices getMI3(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("MI3",SimulatedDevices.class);
       if(simulatedDevices==null){
           simulatedDevices=new SimulatedDevices();
           simulatedDevices.setDevice("Mi 3");
           simulatedDevices.setModel("Mi 3");
           simulatedDevices.setBrand("Xiaomi");
           simulatedDevices.setManufacturer("Xiaomi");
           simulatedDevices.setImei("12345133"+generateRandomNumber(7));
           simulatedDevices.setSerial("MI3"+generateRandomNumber(7));
           simulatedDevices.setAlternateIMEI("12345134"+generateRandomNumber(7));
           simulatedDevices.setStorageCapacity("32GB");
           simulatedDevices.setRam("6GB");
           simulatedDevices.setDisplayName("MI 3");
           pref.putObject("MI3",simulatedDevices);
       }
       return simulatedDevices;
    }

    /**
     * Key "MIMAXPRIME". The IMEI prefixes match getMI3, so the random seven digits alone tell the
     * two apart.
     */
    public static SimulatedDevices getMIMAXPRIME(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("MIMAXPRIME",SimulatedDevices.class);
       if(simulatedDevices==null){
           simulatedDevices=new SimulatedDevices();
           simulatedDevices.setDevice("Mi Max Prime");
           simulatedDevices.setModel("Mi Max Prime");
           simulatedDevices.setBrand("Xiaomi");
           simulatedDevices.setManufacturer("Xiaomi");
           simulatedDevices.setImei("12345133"+generateRandomNumber(7));
           simulatedDevices.setSerial("MIMPTest"+generateRandomNumber(7));
           simulatedDevices.setAlternateIMEI("12345134"+generateRandomNumber(7));
           simulatedDevices.setStorageCapacity("64GB");
           simulatedDevices.setRam("6GB");
           simulatedDevices.setDisplayName("MI Max Prime");
           pref.putObject("MIMAXPRIME",simulatedDevices);
       }
       return simulatedDevices;
    }

    /**
     * Key "MotoG4". The IMEI and alternate IMEI each get seven random digits under prefixes
     * "12345133" and "12345134".
     */
    public static SimulatedDevices getMotoG4(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("MotoG4",SimulatedDevices.class);
        if(simulatedDevices==null){
            simulatedDevices=new SimulatedDevices();
            simulatedDevices.setDevice("XT1624");
            simulatedDevices.setModel("XT1624");
            simulatedDevices.setBrand("Motorola");
            simulatedDevices.setManufacturer("Motorola");
            simulatedDevices.setImei("12345133"+generateRandomNumber(7));
            simulatedDevices.setSerial("MI3"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("12345134"+generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("32GB");
            simulatedDevices.setRam("6GB");
            simulatedDevices.setDisplayName("Moto G4");
            pref.putObject("MotoG4",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "Nokia_4_2". Random seven-digit suffixes follow the IMEI, alternate IMEI and serial
     * prefixes.
     */
    public static SimulatedDevices getNokia4_2(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("Nokia_4_2",SimulatedDevices.class);
        if(simulatedDevices==null){
            simulatedDevices=new SimulatedDevices();
            simulatedDevices.setDevice("DT89571");
            simulatedDevices.setModel("MD15026");
            simulatedDevices.setBrand("Nokia");
            simulatedDevices.setManufacturer("HMD Global'");
            simulatedDevices.setImei("12345125"+generateRandomNumber(7));
            simulatedDevices.setSerial("Nokia42"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("12345106"+generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("Nokia 4.2");
            pref.putObject("Nokia_4_2",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "Nokia6.1". getSimulatedDevices does not call this factory, so its entry is stored only
     * when it is called directly.
     */
    public static SimulatedDevices getNokia6(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("Nokia6.1",SimulatedDevices.class);
        if(simulatedDevices==null){
            simulatedDevices=new SimulatedDevices();
            simulatedDevices.setDevice("Nokia6.1");
            simulatedDevices.setModel("Nokia 6.1");
            simulatedDevices.setBrand("Nokia");
            simulatedDevices.setManufacturer("Nokia");
            simulatedDevices.setImei("12345125"+generateRandomNumber(7));
            simulatedDevices.setSerial("Nokia"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("12345126"+generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("32GB");
            simulatedDevices.setRam("6GB");
            simulatedDevices.setDisplayName("Nokia 6");
            pref.putObject("Nokia6.1",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "Nokia_7_1". In this layout the serial is the only random identifier, taken from a UUID
     * instead of seven digits.
     */
    public static SimulatedDevices getNokia7_1_androidQ(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("Nokia_7_1",SimulatedDevices.class);
        if(simulatedDevices==null){
            simulatedDevices=new SimulatedDevices();
            simulatedDevices.setDevice("DT89571");
            simulatedDevices.setModel("Nokia 7.1");
            simulatedDevices.setBrand("Nokia");
            simulatedDevices.setManufacturer("HMD Global'");
            simulatedDevices.setImei("");
            // Removing the hyphens leaves the UUID's 32 lowercase hex digits, and the first 15 are
            // kept. For example, "3f2b9c1e-7a4d-4e21-9b3c-0d5e6f7a8b9c" gives "3f2b9c1e7a4d4e2".
            // The thirteenth character is always "4", the version digit of a random UUID, so 14 of
            // the 15 characters vary.
            simulatedDevices.setSerial(UUID.randomUUID().toString().replace("-", "").substring(0,15));
            simulatedDevices.setAlternateIMEI("");
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("Nokia 7.1 android Q");
            pref.putObject("Nokia_7_1",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "Nokia_8_1". It has the same layout as the Nokia 7.1 variant, with only the serial drawn
     * at random.
     */
    public static SimulatedDevices getNokia8_1_androidQ(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("Nokia_8_1",SimulatedDevices.class);
        if(simulatedDevices==null){
            simulatedDevices=new SimulatedDevices();
            simulatedDevices.setDevice("DT89571");
            simulatedDevices.setModel("Nokia 8.1");
            simulatedDevices.setBrand("Nokia");
            simulatedDevices.setManufacturer("HMD Global'");
            simulatedDevices.setImei("");
            simulatedDevices.setSerial(UUID.randomUUID().toString().replace("-", "").substring(0,15));
            simulatedDevices.setAlternateIMEI("");
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("Nokia 8.1 android Q");
            pref.putObject("Nokia_8_1",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "Nokia_8_3_5G". Only the UUID-based serial is random.
     */
    public static SimulatedDevices getNokia8_3_5G_androidQ(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("Nokia_8_3_5G",SimulatedDevices.class);
        if(simulatedDevices==null){
            simulatedDevices=new SimulatedDevices();
            simulatedDevices.setDevice("Nokia 8.3 5G");
            simulatedDevices.setModel("Nokia 8.3 5G");
            simulatedDevices.setBrand("Nokia");
            simulatedDevices.setManufacturer("Nokia");
            simulatedDevices.setImei("");
            simulatedDevices.setSerial(UUID.randomUUID().toString().replace("-", "").substring(0,15));
            simulatedDevices.setAlternateIMEI("");
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("Nokia 8.3 5G android Q");
            pref.putObject("Nokia_8_3_5G",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "NothingPhone1". Only the UUID-based serial is random.
     */
    public static SimulatedDevices getNothingPhone1_androidQ(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("NothingPhone1",SimulatedDevices.class);
        if(simulatedDevices==null){
            simulatedDevices=new SimulatedDevices();
            simulatedDevices.setDevice("Nothing Phone 1");
            simulatedDevices.setModel("A063");
            simulatedDevices.setBrand("Nothing");
            simulatedDevices.setManufacturer("Nothing");
            simulatedDevices.setImei("");
            simulatedDevices.setSerial(UUID.randomUUID().toString().replace("-", "").substring(0,15));
            simulatedDevices.setAlternateIMEI("");
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("Nothing Phone 1 - Android Q");
            pref.putObject("NothingPhone1",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "OP3T". The IMEI, alternate IMEI and serial each append their own seven-digit draw to
     * "OnePlus3T", so the three usually differ.
     */
    public static SimulatedDevices getOP3T(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP3T",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("OnePlus3T");
            simulatedDevices.setModel("OnePlus A3003");
            simulatedDevices.setBrand("OnePlus");
            simulatedDevices.setManufacturer("OnePlus");
            simulatedDevices.setImei("OnePlus3T"+ generateRandomNumber(7));
            simulatedDevices.setSerial("OnePlus3T"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("OnePlus3T"+ generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("64GB");
            simulatedDevices.setRam("6GB");
            simulatedDevices.setDisplayName("OnePlus 3T");
            pref.putObject("OP3T",simulatedDevices);
        }
        return simulatedDevices;

    }

    /**
     * Key "OP5" is shared with getOP5ValidImei. Whichever of the two first runs on a pref stores
     * its values, and from then on both return that same entry. getSimulatedDevices calls this
     * one.
     */
    public static SimulatedDevices getOP5(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP5",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("OnePlus5");
            simulatedDevices.setModel("OnePlus A5000");
            simulatedDevices.setBrand("OnePlus");
            simulatedDevices.setManufacturer("OnePlus");
            simulatedDevices.setImei("12345125"+ generateRandomNumber(7));
            simulatedDevices.setSerial("OnePlus55"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("12345106"+ generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("64GB");
            simulatedDevices.setRam("6GB");
            simulatedDevices.setDisplayName("OnePlus 5");
            pref.putObject("OP5",simulatedDevices);
        }
        return simulatedDevices;

    }

    /**
     * The IMEI pair here is fixed, but it is read and stored under "OP5", the same key getOP5
     * uses. These literals land in a pref only if this factory runs there before getOP5 or
     * getSimulatedDevices. Otherwise this returns getOP5's entry with random IMEIs.
     */
    public static SimulatedDevices getOP5ValidImei(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP5",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("OnePlus5");
            simulatedDevices.setModel("OnePlus A5000");
            simulatedDevices.setBrand("OnePlus");
            simulatedDevices.setManufacturer("OnePlus");
            simulatedDevices.setImei("866790030005515");
            simulatedDevices.setSerial("OnePlus55"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("866790030005516");
            simulatedDevices.setStorageCapacity("64GB");
            simulatedDevices.setRam("6GB");
            simulatedDevices.setDisplayName("OnePlus 5");
            pref.putObject("OP5",simulatedDevices);
        }
        return simulatedDevices;

    }


    /**
     * Key "OP6T" is shared with getOP6TValidImei, and whichever runs first on a pref decides what
     * both return. getSimulatedDevices calls this one, so after that list is built the fixed-IMEI
     * variant no longer takes effect.
     */
    public static SimulatedDevices getOP6T(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP6T",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("OnePlus6T");
            simulatedDevices.setModel("ONEPLUS A6010");
            simulatedDevices.setBrand("OnePlus");
            simulatedDevices.setManufacturer("OnePlus");
            simulatedDevices.setImei("12345125"+generateRandomNumber(7));
            simulatedDevices.setSerial("OnePlus6"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("12345106"+generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("64GB");
            simulatedDevices.setRam("6GB");
            simulatedDevices.setDisplayName("OnePlus 6T");
            pref.putObject("OP6T",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Every identifier here is fixed, but the key "OP6T" is shared with getOP6T. This entry is
     * stored only if it runs first on a pref; otherwise it returns getOP6T's entry with random
     * IMEIs and a random serial.
     */
    public static SimulatedDevices getOP6TValidImei(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP6T",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("OnePlus6T");
            simulatedDevices.setModel("ONEPLUS A6010");
            simulatedDevices.setBrand("OnePlus");
            simulatedDevices.setManufacturer("OnePlus");
            simulatedDevices.setImei("861803044597834");
            simulatedDevices.setSerial("fd44251b");
            simulatedDevices.setAlternateIMEI("861803044597826");
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("6GB");
            simulatedDevices.setDisplayName("OnePlus 6T");
            pref.putObject("OP6T",simulatedDevices);
        }
        return simulatedDevices;
    }



    /**
     * Key "OP6" is shared with getOP6ValidImei; the first of the two to run on a pref fixes the
     * entry both return.
     */
    public static SimulatedDevices getOP6(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP6",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("OnePlus6");
            simulatedDevices.setModel("OnePlus A6000");
            simulatedDevices.setBrand("OnePlus");
            simulatedDevices.setManufacturer("OnePlus");
            simulatedDevices.setImei("12345125"+generateRandomNumber(7));
            simulatedDevices.setSerial("OnePlus6"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("12345106"+generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("64GB");
            simulatedDevices.setRam("6GB");
            simulatedDevices.setDisplayName("OnePlus 6");
            pref.putObject("OP6",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * This uses fixed IMEIs and 128GB/8GB, but is stored under "OP6" like getOP6. It takes effect
     * only when it runs before getOP6 or getSimulatedDevices on that pref.
     */
    public static SimulatedDevices getOP6ValidImei(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP6",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("OnePlus6");
            simulatedDevices.setModel("OnePlus A6000");
            simulatedDevices.setBrand("OnePlus");
            simulatedDevices.setManufacturer("OnePlus");
            simulatedDevices.setImei("869897035882611");
            simulatedDevices.setSerial("OnePlus6"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("869897035882611");
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("OnePlus 6");
            pref.putObject("OP6",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "OP7T". The android Q variant of the same model is stored separately under
     * "OP7T-androidQ".
     */
    public static SimulatedDevices getOP7T(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP7T",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("SS8865");
            simulatedDevices.setModel("HD1900");
            simulatedDevices.setBrand("EXSS8865");
            simulatedDevices.setManufacturer("EXSS8865");
            simulatedDevices.setImei("12345125"+generateRandomNumber(7));
            simulatedDevices.setSerial("OnePlus7T"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("12345106"+generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("OnePlus 7T");
            pref.putObject("OP7T",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "OP7Pro" is shared with getOP7Pro_validImei, and getSimulatedDevices calls this one. The
     * android Q variant uses the separate key "OP7Pro-androidQ" and is unaffected.
     */
    public static SimulatedDevices getOP7Pro(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP7Pro",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("SS8821");
            simulatedDevices.setModel("SS8821");
            simulatedDevices.setBrand("KEPLER");
            simulatedDevices.setManufacturer("KEPLER");
            simulatedDevices.setImei("12345125"+generateRandomNumber(7));
            simulatedDevices.setSerial("OnePlus7Pro"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("12345106"+generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("6GB");
            simulatedDevices.setDisplayName("OnePlus 7 Pro");
            pref.putObject("OP7Pro",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * All three identifiers are the same fixed literal, and the key "OP7Pro" is shared with
     * getOP7Pro. This entry is stored only if this factory reaches the pref first.
     */
    public static SimulatedDevices getOP7Pro_validImei(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP7Pro",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("SS8821");
            simulatedDevices.setModel("SS8821");
            simulatedDevices.setBrand("KEPLER");
            simulatedDevices.setManufacturer("KEPLER");
            simulatedDevices.setImei("867540041062933");
            simulatedDevices.setSerial("867540041062933");
            simulatedDevices.setAlternateIMEI("867540041062933");
            simulatedDevices.setStorageCapacity("256GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("OnePlus 7 Pro");
            pref.putObject("OP7Pro",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "OP7". It coexists with the fixed-IMEI entry under "OP7_Valid".
     */
    public static SimulatedDevices getOP7(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP7",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("SS8857");
            simulatedDevices.setModel("SS8857");
            simulatedDevices.setBrand("KEPLER");
            simulatedDevices.setManufacturer("KEPLER");
            simulatedDevices.setImei("12345125"+generateRandomNumber(7));
            simulatedDevices.setSerial("OnePlus7"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("12345106"+generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("OnePlus 7");
            pref.putObject("OP7",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Unlike the other fixed-IMEI factories, this one has its own key "OP7_Valid". It therefore
     * sits beside getOP7's entry, and getSimulatedDevices lists both.
     */
    public static SimulatedDevices getOP7_ValidImei(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP7_Valid",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("SS8857");
            simulatedDevices.setModel("GM1901");
            simulatedDevices.setBrand("KEPLER");
            simulatedDevices.setManufacturer("KEPLER");
            simulatedDevices.setImei("869430044554979");
            simulatedDevices.setSerial("OnePlus7"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("869430044554961");
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("6GB");
            simulatedDevices.setDisplayName("OnePlus 7");
            pref.putObject("OP7_Valid",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * The key "OP7Pro-androidQ" uses a hyphen, and reads and stores must spell it identically.
     * Only the serial is random.
     */
    public static SimulatedDevices getOP7Pro_androidQ(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP7Pro-androidQ",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("SS8821");
            simulatedDevices.setModel("SS8821");
            simulatedDevices.setBrand("KEPLER");
            simulatedDevices.setManufacturer("KEPLER");
            simulatedDevices.setImei("");
            simulatedDevices.setSerial(UUID.randomUUID().toString().replace("-", "").substring(0,15));
            simulatedDevices.setAlternateIMEI("");
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("6GB");
            simulatedDevices.setDisplayName("OnePlus 7 Pro  - android Q");
            pref.putObject("OP7Pro-androidQ",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "OP7T-androidQ". Only the UUID-based serial is random.
     */
    public static SimulatedDevices getOP7T_androidQ(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP7T-androidQ",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("SS8865");
            simulatedDevices.setModel("HD1900");
            simulatedDevices.setBrand("EXSS8865");
            simulatedDevices.setManufacturer("EXSS8865");
            simulatedDevices.setImei("");
            simulatedDevices.setSerial(UUID.randomUUID().toString().replace("-", "").substring(0,15));
            simulatedDevices.setAlternateIMEI("");
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("OnePlus 7T - android Q");
            pref.putObject("OP7T-androidQ",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "OP7TPro". The IMEI prefixes "12345125" and "12345106" are shared with many other
     * factories.
     */
    public static SimulatedDevices getOP7TPro(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP7TPro",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("OnePlus7TPro");
            simulatedDevices.setModel("HD1910");
            simulatedDevices.setBrand("OnePlus");
            simulatedDevices.setManufacturer("OnePlus");
            simulatedDevices.setImei("12345125"+generateRandomNumber(7));
            simulatedDevices.setSerial("OnePlus7TPro"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("12345106"+generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("OnePlus 7T Pro");
            pref.putObject("OP7TPro",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "OP7TPro-androidQ". Only the UUID-based serial is random.
     */
    public static SimulatedDevices getOP7TPro_androidQ(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP7TPro-androidQ",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("OnePlus7TPro");
            simulatedDevices.setModel("HD1910");
            simulatedDevices.setBrand("OnePlus");
            simulatedDevices.setManufacturer("OnePlus");
            simulatedDevices.setImei("");
            simulatedDevices.setSerial(UUID.randomUUID().toString().replace("-", "").substring(0,15));
            simulatedDevices.setAlternateIMEI("");
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("OnePlus 7T Pro - android Q");
            pref.putObject("OP7TPro-androidQ",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * The key "OP6_androidQ" uses an underscore, unlike the hyphenated OP7 keys, and must be kept
     * exactly. Only the serial is random.
     */
    public static SimulatedDevices getOP6_androidQ(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP6_androidQ",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("OnePlus6");
            simulatedDevices.setModel("OnePlus A6000");
            simulatedDevices.setBrand("OnePlus");
            simulatedDevices.setManufacturer("OnePlus");
            simulatedDevices.setImei("");
            simulatedDevices.setSerial(UUID.randomUUID().toString().replace("-", "").substring(0,15));
            simulatedDevices.setAlternateIMEI("");
            simulatedDevices.setStorageCapacity("128");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("OnePlus 6-android Q");
            pref.putObject("OP6_androidQ",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "OP6T_androidQ". It is stored apart from "OP6T", so the two never overwrite each other.
     */
    public static SimulatedDevices getOP6T_androidQ(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP6T_androidQ",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("OnePlus6T");
            simulatedDevices.setModel("ONEPLUS A6010");
            simulatedDevices.setBrand("OnePlus");
            simulatedDevices.setManufacturer("OnePlus");
            simulatedDevices.setImei("");
            simulatedDevices.setSerial(UUID.randomUUID().toString().replace("-", "").substring(0,15));
            simulatedDevices.setAlternateIMEI("");
            simulatedDevices.setStorageCapacity("64GB");
            simulatedDevices.setRam("6GB");
            simulatedDevices.setDisplayName("OnePlus 6T - android Q");
            pref.putObject("OP6T_androidQ",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "OP7-androidQ". Only the UUID-based serial is random.
     */
    public static SimulatedDevices getOP7_androidQ(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP7-androidQ",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("SS8857");
            simulatedDevices.setModel("SS8857");
            simulatedDevices.setBrand("KEPLER");
            simulatedDevices.setManufacturer("KEPLER");
            simulatedDevices.setImei("");
            simulatedDevices.setSerial(UUID.randomUUID().toString().replace("-", "").substring(0,15));
            simulatedDevices.setAlternateIMEI("");
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("OnePlus 7 - android Q");
            pref.putObject("OP7-androidQ",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "OP8". Only the serial is random, using the seven-digit form rather than the UUID form
     * of the android Q factories.
     */
    public static SimulatedDevices getOP8(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP8",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("OnePlus8");
            simulatedDevices.setModel("OnePlus 8 (IN2019)");
            simulatedDevices.setBrand("OnePlus");
            simulatedDevices.setManufacturer("OnePlus");
            simulatedDevices.setImei("");
            simulatedDevices.setSerial("OnePlus8"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("");
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("OnePlus 8");
            pref.putObject("OP8",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "OP8Pro". As in getOP8, only the seven-digit serial suffix is drawn.
     */
    public static SimulatedDevices getOP8Pro(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP8Pro",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("OnePlus8Pro");
            simulatedDevices.setModel("OnePlus 8 Pro (IN2020)");
            simulatedDevices.setBrand("OnePlus");
            simulatedDevices.setManufacturer("OnePlus");
            simulatedDevices.setImei("");
            simulatedDevices.setSerial("OnePlus8Pro"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("");
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("OnePlus 8 Pro");
            pref.putObject("OP8Pro",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "OP8T". The IMEI, alternate IMEI and serial each get their own seven random digits.
     */
    public static SimulatedDevices getOP8T(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP8T",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("OnePlus 8T");
            simulatedDevices.setModel("KB2001");
            simulatedDevices.setBrand("OnePlus");
            simulatedDevices.setManufacturer("OnePlus");
            simulatedDevices.setImei("12345125"+generateRandomNumber(7));
            simulatedDevices.setSerial("OnePlus8T"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("12345106"+generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("OnePlus 8T");
            pref.putObject("OP8T",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "OPNord". The IMEI, alternate IMEI and serial each get their own seven random digits.
     */
    public static SimulatedDevices getOPNord(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OPNord",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("OnePlusNord");
            simulatedDevices.setModel("AC2001");
            simulatedDevices.setBrand("OnePlus");
            simulatedDevices.setManufacturer("OnePlus");
            simulatedDevices.setImei("12345125"+generateRandomNumber(7));
            simulatedDevices.setSerial("OnePlusNord"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("12345106"+generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("OnePlus Nord");
            pref.putObject("OPNord", simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "OP9RT_androidT". Every identifier is a fixed literal, so every pref stores identical
     * values for this device, and it is first in getSimulatedDevices.
     */
    public static SimulatedDevices getOP9RT_androidT(AlrelioPref pref){
        SimulatedDevices simulatedDevices = pref.getObject("OP9RT_androidT",SimulatedDevices.class);
        if (simulatedDevices == null){
            simulatedDevices = new SimulatedDevices();
            simulatedDevices.setDevice("OnePlus 9RT 5G");
            simulatedDevices.setModel("MT2111");
            simulatedDevices.setBrand("OnePlus");
            simulatedDevices.setManufacturer("OnePlus");
            simulatedDevices.setImei("869437052580457");
            simulatedDevices.setSerial("30518399");
            simulatedDevices.setAlternateIMEI("869437052580440");
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("OnePlus 9RT - android T");
            pref.putObject("OP9RT_androidT", simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "OppoF7". The IMEI is a fixed literal, while the alternate IMEI and the serial take
     * seven random digits.
     */
    public static SimulatedDevices getOppoF7(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("OppoF7",SimulatedDevices.class);
       if(simulatedDevices==null){
           simulatedDevices=new SimulatedDevices();
           simulatedDevices.setDevice("OppoF7");
           simulatedDevices.setModel("F7");
           simulatedDevices.setBrand("Oppo");
           simulatedDevices.setManufacturer("Oppo");
           simulatedDevices.setImei("868474030770513");
           simulatedDevices.setSerial("F7"+generateRandomNumber(7));
           simulatedDevices.setAlternateIMEI("12345134"+generateRandomNumber(7));
           simulatedDevices.setStorageCapacity("64GB");
           simulatedDevices.setRam("4GB");
           simulatedDevices.setDisplayName("Oppo F7");
           pref.putObject("OppoF7",simulatedDevices);
       }
       return simulatedDevices;
    }

    /**
     * Key "OppoF9Pro". The IMEI and alternate IMEI use the shared prefixes "12345133" and
     * "12345134".
     */
    public static SimulatedDevices getOppoF9Pro(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("OppoF9Pro",SimulatedDevices.class);
       if(simulatedDevices==null){
           simulatedDevices=new SimulatedDevices();
           simulatedDevices.setDevice("OppoF9Pro");
           simulatedDevices.setModel("F9 Pro");
           simulatedDevices.setBrand("Oppo");
           simulatedDevices.setManufacturer("Oppo");
           simulatedDevices.setImei("12345133"+generateRandomNumber(7));
           simulatedDevices.setSerial("F9Pro"+generateRandomNumber(7));
           simulatedDevices.setAlternateIMEI("12345134"+generateRandomNumber(7));
           simulatedDevices.setStorageCapacity("32GB");
           simulatedDevices.setRam("6GB");
           simulatedDevices.setDisplayName("Oppo F9 Pro");
           pref.putObject("OppoF9Pro",simulatedDevices);
       }
       return simulatedDevices;
    }

    /**
     * The key "OppoF9Pro_Q" does not follow the method name. Only the UUID-based serial is random.
     */
    public static SimulatedDevices getOppoF9Pro_androidQ(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("OppoF9Pro_Q",SimulatedDevices.class);
       if(simulatedDevices==null){
           simulatedDevices=new SimulatedDevices();
           simulatedDevices.setDevice("OppoF9Pro");
           simulatedDevices.setModel("F9 Pro");
           simulatedDevices.setBrand("Oppo");
           simulatedDevices.setManufacturer("Oppo");
           simulatedDevices.setImei("");
           simulatedDevices.setSerial(UUID.randomUUID().toString().replace("-", "").substring(0,15));
           simulatedDevices.setAlternateIMEI("");
           simulatedDevices.setStorageCapacity("32GB");
           simulatedDevices.setRam("6GB");
           simulatedDevices.setDisplayName("Oppo F9 Pro - android Q");
           pref.putObject("OppoF9Pro_Q",simulatedDevices);
       }
       return simulatedDevices;
    }

    /**
     * Key "Redmi5". The IMEI, alternate IMEI and serial each append seven random digits.
     */
    public static SimulatedDevices getRedmi5(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("Redmi5",SimulatedDevices.class);
       if(simulatedDevices==null){
           simulatedDevices=new SimulatedDevices();
           simulatedDevices.setDevice("Redmi5");
           simulatedDevices.setModel("Redmi 5");
           simulatedDevices.setBrand("Redmi");
           simulatedDevices.setManufacturer("Redmi");
           simulatedDevices.setImei("12345125"+generateRandomNumber(7));
           simulatedDevices.setSerial("Redmi5"+generateRandomNumber(7));
           simulatedDevices.setAlternateIMEI("12345106"+generateRandomNumber(7));
           simulatedDevices.setStorageCapacity("32GB");
           simulatedDevices.setRam("8GB");
           simulatedDevices.setDisplayName("Redmi 5");
           pref.putObject("Redmi5",simulatedDevices);
       }
       return simulatedDevices;
    }
    /**
     * The key "REDMINOTE4" is upper case, and reads and stores must match it exactly.
     */
    public static SimulatedDevices getRedmiNote4(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("REDMINOTE4",SimulatedDevices.class);
       if(simulatedDevices==null){
           simulatedDevices=new SimulatedDevices();
           simulatedDevices.setDevice("Redmi Note 4");
           simulatedDevices.setModel("Redmi Note 4");
           simulatedDevices.setBrand("Xiaomi");
           simulatedDevices.setManufacturer("Xiaomi");
           simulatedDevices.setImei("12345131"+generateRandomNumber(7));
           simulatedDevices.setSerial("REDMINOTE4"+generateRandomNumber(7));
           simulatedDevices.setAlternateIMEI("12345132"+generateRandomNumber(7));
           simulatedDevices.setStorageCapacity("32GB");
           simulatedDevices.setRam("6GB");
           simulatedDevices.setDisplayName("Redmi Note 4");
           pref.putObject("REDMINOTE4",simulatedDevices);
       }
       return simulatedDevices;
    }

    /**
     * Key "Samsung_galaxy_s20". The IMEI, alternate IMEI and serial each append seven random
     * digits.
     */
    public static SimulatedDevices getSamsungGalaxyS20(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("Samsung_galaxy_s20",SimulatedDevices.class);
        if(simulatedDevices==null){
            simulatedDevices=new SimulatedDevices();

            simulatedDevices.setDevice("Galaxy S20");
            simulatedDevices.setModel("Galaxy S20");
            simulatedDevices.setBrand("Samsung");
            simulatedDevices.setManufacturer("Samsung");
            simulatedDevices.setImei("12345125"+generateRandomNumber(7));
            simulatedDevices.setSerial("SamsungGalaxys20"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("12345106"+generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("256GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("Samsung Galaxy S20");
            pref.putObject("Samsung_galaxy_s20",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * The key "SamsungGalaxyS21-androidQ" carries a suffix the method name lacks. The profile
     * follows the android Q layout, with a UUID-based serial.
     */
    public static SimulatedDevices getSamsungGalaxyS21(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("SamsungGalaxyS21-androidQ",SimulatedDevices.class);
        if(simulatedDevices==null){
            simulatedDevices=new SimulatedDevices();
            simulatedDevices.setDevice("Galaxy S21 Ultra");
            simulatedDevices.setModel("SM-G998B");
            simulatedDevices.setBrand("Samsung");
            simulatedDevices.setManufacturer("Samsung");
            simulatedDevices.setImei("");
            simulatedDevices.setSerial(UUID.randomUUID().toString().replace("-", "").substring(0,15));
            simulatedDevices.setAlternateIMEI("");
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("8GB");
            simulatedDevices.setDisplayName("Galaxy S21 Ultra");
            pref.putObject("SamsungGalaxyS21-androidQ",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * The key "Samsung_galaxy_s" has no model number, unlike the method name.
     */
    public static SimulatedDevices getSamsungGalaxyS4(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("Samsung_galaxy_s",SimulatedDevices.class);
       if(simulatedDevices==null){
           simulatedDevices=new SimulatedDevices();

           simulatedDevices.setDevice("jflteMetroPCS");
           simulatedDevices.setModel("SGH-M919N");
           simulatedDevices.setBrand("Samsung");
           simulatedDevices.setManufacturer("Samsung");
           simulatedDevices.setImei("12345125"+generateRandomNumber(7));
           simulatedDevices.setSerial("SamsungGalaxys4"+generateRandomNumber(7));
           simulatedDevices.setAlternateIMEI("12345106"+generateRandomNumber(7));
           simulatedDevices.setStorageCapacity("128GB");
           simulatedDevices.setRam("6GB");
           simulatedDevices.setDisplayName("Samsung Galaxy s4");
           pref.putObject("Samsung_galaxy_s",simulatedDevices);
       }
       return simulatedDevices;
    }

    /**
     * Key "Samsung_galaxy_s_androidQ". It shares the model strings with getSamsungGalaxyS4 but is
     * stored separately.
     */
    public static SimulatedDevices getSamsungGalaxyS4_androidQ(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("Samsung_galaxy_s_androidQ",SimulatedDevices.class);
        if(simulatedDevices==null){
            simulatedDevices=new SimulatedDevices();

            simulatedDevices.setDevice("jflteMetroPCS");
            simulatedDevices.setModel("SGH-M919N");
            simulatedDevices.setBrand("Samsung");
            simulatedDevices.setManufacturer("Samsung");
            simulatedDevices.setImei("");
            simulatedDevices.setSerial(UUID.randomUUID().toString().replace("-", "").substring(0,15));
            simulatedDevices.setAlternateIMEI("");
            simulatedDevices.setStorageCapacity("128GB");
            simulatedDevices.setRam("6GB");
            simulatedDevices.setDisplayName("Samsung Galaxy s4 Android Q");
            pref.putObject("Samsung_galaxy_s_androidQ",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * The key "SamsungGalaxyS9+" includes the plus sign and must be kept exactly.
     */
    public static SimulatedDevices getSamsungGalaxyS9Plus(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("SamsungGalaxyS9+",SimulatedDevices.class);
       if(simulatedDevices==null){
           simulatedDevices=new SimulatedDevices();

           simulatedDevices.setDevice("SamsungGalaxyS9");
           simulatedDevices.setModel("Galaxy S9+");
           simulatedDevices.setBrand("Samsung");
           simulatedDevices.setManufacturer("Samsung");
           simulatedDevices.setImei("12345133"+generateRandomNumber(7));
           simulatedDevices.setSerial("SamsungGalaxyS9"+generateRandomNumber(7));
           simulatedDevices.setAlternateIMEI("12345134"+generateRandomNumber(7));
           simulatedDevices.setStorageCapacity("32GB");
           simulatedDevices.setRam("6GB");
           simulatedDevices.setDisplayName("Samsung Galaxy S9+");
           pref.putObject("SamsungGalaxyS9+",simulatedDevices);
       }
       return simulatedDevices;
    }

    /**
     * This returns a new list on every call, holding one entry per factory in the order written
     * here. On an empty pref the first call stores an entry under each of its 48 distinct keys. It
     * calls getOP5, getOP6, getOP6T and getOP7Pro, which share keys with their ValidImei variants.
     * getNokia6 and every ValidImei factory except getOP7_ValidImei are not called here.
     */
    public static List<SimulatedDevices> getSimulatedDevices(AlrelioPref pref){
        List<SimulatedDevices> simulatedDevicesList = new ArrayList<>();

        simulatedDevicesList.add(getOP9RT_androidT(pref));
        simulatedDevicesList.add(getOP8T(pref));
        simulatedDevicesList.add(getOPNord(pref));
        simulatedDevicesList.add(getOP8(pref));
        simulatedDevicesList.add(getOP8Pro(pref));
        simulatedDevicesList.add(getOP7TPro(pref));
        simulatedDevicesList.add(getOP7T(pref));
        simulatedDevicesList.add(getOP7Pro(pref));
        simulatedDevicesList.add(getOP7(pref));
        simulatedDevicesList.add(getOP7_ValidImei(pref));
        simulatedDevicesList.add(getOP6T(pref));
        simulatedDevicesList.add(getOP6(pref));
        simulatedDevicesList.add(getOP5(pref));
        simulatedDevicesList.add(getOP3T(pref));
        simulatedDevicesList.add(getOP6T_androidQ(pref));
        simulatedDevicesList.add(getOP6_androidQ(pref));
        simulatedDevicesList.add(getOP7_androidQ(pref));
        simulatedDevicesList.add(getOP7Pro_androidQ(pref));
        simulatedDevicesList.add(getOP7T_androidQ(pref));
        simulatedDevicesList.add(getOP7TPro_androidQ(pref));
        simulatedDevicesList.add(getNokia4_2(pref));
        simulatedDevicesList.add(getNokia7_1_androidQ(pref));
        simulatedDevicesList.add(getNokia8_1_androidQ(pref));
        simulatedDevicesList.add(getNokia8_3_5G_androidQ(pref));
        simulatedDevicesList.add(getSamsungGalaxyS20(pref));
        simulatedDevicesList.add(getSamsungGalaxyS4(pref));
        simulatedDevicesList.add(getSamsungGalaxyS4_androidQ(pref));
        simulatedDevicesList.add(getSamsungGalaxyS9Plus(pref));
        simulatedDevicesList.add(getSamsungGalaxyS21(pref));
        simulatedDevicesList.add(getRedmiNote4(pref));
        simulatedDevicesList.add(getRedmi5(pref));
        simulatedDevicesList.add(getMIMAXPRIME(pref));
        simulatedDevicesList.add(getMI3(pref));
        simulatedDevicesList.add(getXiaomiRedmi6Pro(pref));
        simulatedDevicesList.add(getXiomiMi3_androidQ(pref));
        simulatedDevicesList.add(getVivoV1(pref));
        simulatedDevicesList.add(getVivoV1_androidQ(pref));
        simulatedDevicesList.add(getOppoF9Pro(pref));
        simulatedDevicesList.add(getOppoF9Pro_androidQ(pref));
        simulatedDevicesList.add(getOppoF7(pref));
        simulatedDevicesList.add(getDUAL5(pref));
        simulatedDevicesList.add(get10orE(pref));
        simulatedDevicesList.add(getLenovoK8(pref));
        simulatedDevicesList.add(getMotoG4(pref));
        simulatedDevicesList.add(getGooglePixel3AXL(pref));
        simulatedDevicesList.add(getNothingPhone1_androidQ(pref));
        simulatedDevicesList.add(getLGG3(pref));
        simulatedDevicesList.add(getLGW30(pref));
        return simulatedDevicesList;
    }

    /**
     * Key "VivoV1". The IMEI and alternate IMEI use the shared prefixes "12345133" and "12345134".
     */
    public static SimulatedDevices getVivoV1(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("VivoV1",SimulatedDevices.class);
        if(simulatedDevices==null){
            simulatedDevices=new SimulatedDevices();
            simulatedDevices.setDevice("VivoV1");
            simulatedDevices.setModel("V1");
            simulatedDevices.setBrand("Vivo");
            simulatedDevices.setManufacturer("Vivo");
            simulatedDevices.setImei("12345133"+generateRandomNumber(7));
            simulatedDevices.setSerial("VivoV1"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("12345134"+generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("32GB");
            simulatedDevices.setRam("6GB");
            simulatedDevices.setDisplayName("Vivo V1");
            pref.putObject("VivoV1",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * The key "VivoV1-Android Q" contains a space, and the same text is used as the display name.
     * Only the serial is random.
     */
    public static SimulatedDevices getVivoV1_androidQ(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("VivoV1-Android Q",SimulatedDevices.class);
        if(simulatedDevices==null){
            simulatedDevices=new SimulatedDevices();
            simulatedDevices.setDevice("VivoV1");
            simulatedDevices.setModel("V1");
            simulatedDevices.setBrand("Vivo");
            simulatedDevices.setManufacturer("Vivo");
            simulatedDevices.setImei("");
            simulatedDevices.setSerial(UUID.randomUUID().toString().replace("-", "").substring(0,15));
            simulatedDevices.setAlternateIMEI("");
            simulatedDevices.setStorageCapacity("32GB");
            simulatedDevices.setRam("6GB");
            simulatedDevices.setDisplayName("VivoV1-Android Q");
            pref.putObject("VivoV1-Android Q",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * Key "XiaomiRedmi6Pro". The IMEI and alternate IMEI use the shared prefixes "12345133" and
     * "12345134".
     */
    public static SimulatedDevices getXiaomiRedmi6Pro(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("XiaomiRedmi6Pro",SimulatedDevices.class);
        if(simulatedDevices==null){
            simulatedDevices=new SimulatedDevices();
            simulatedDevices.setDevice("Redmi 6 Pro");
            simulatedDevices.setModel("Redmi 6 Pro");
            simulatedDevices.setBrand("Xiaomi");
            simulatedDevices.setManufacturer("Xiaomi");
            simulatedDevices.setImei("12345133"+generateRandomNumber(7));
            simulatedDevices.setSerial("Redmi6"+generateRandomNumber(7));
            simulatedDevices.setAlternateIMEI("12345134"+generateRandomNumber(7));
            simulatedDevices.setStorageCapacity("64GB");
            simulatedDevices.setRam("6GB");
            simulatedDevices.setDisplayName("Redmi 6 Pro");
            pref.putObject("XiaomiRedmi6Pro",simulatedDevices);
        }
        return simulatedDevices;
    }

    /**
     * The key is "XiaomiMi3", spelled differently from the method name, and the model stored is
     * "Mi A3". Only the UUID-based serial is random.
     */
    public static SimulatedDevices getXiomiMi3_androidQ(AlrelioPref pref){
        SimulatedDevices simulatedDevices=pref.getObject("XiaomiMi3",SimulatedDevices.class);
        if(simulatedDevices==null){
            simulatedDevices=new SimulatedDevices();
            simulatedDevices.setDevice("Xiomi Mi A3");
            simulatedDevices.setModel("Mi A3");
            simulatedDevices.setBrand("Xiaomi");
            simulatedDevices.setManufacturer("Xiaomi");
            simulatedDevices.setImei("");
            simulatedDevices.setSerial(UUID.randomUUID().toString().replace("-", "").substring(0,15));
            simulatedDevices.setAlternateIMEI("");
            simulatedDevices.setStorageCapacity("64GB");
            simulatedDevices.setRam("6GB");
            simulatedDevices.setDisplayName("Mi A3");
            pref.putObject("XiaomiMi3",simulatedDevices);
        }
        return simulatedDevices;
    }

    // Returns a random number with the given count of digits, or "0" when the count is below 1
    private static String generateRandomNumber(int noOfDigits) {
        int multiplier = 0, randomNum;
        SecureRandom random;

        if (noOfDigits < 1) {
            randomNum = multiplier;
        } else {
            // A new SecureRandom is made on every call, and only when the count is at least 1.
            // Every caller in this class asks for seven digits.
            random = new SecureRandom();
            // For seven digits the bound is 10^6 * 9 - 1 = 8,999,999, so nextInt yields 0 to
            // 8,999,998. The products are int arithmetic and fit only for counts from 1 to 9. Past
            // that they wrap, and the range worked out here no longer holds.
            randomNum = random.nextInt((int) Math.pow(10, noOfDigits - 1) * 9 - 1);
            // Adding 10^6 shifts the draw to 1,000,000 to 9,999,998. The result then always has
            // exactly seven digits and never a leading zero, and 9,999,999 is never produced.
            randomNum = randomNum + (int) (Math.pow(10, noOfDigits - 1));
        }

        return String.valueOf(randomNum);
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAlternateIMEI() {
        return alternateIMEI;
    }

    public void setAlternateIMEI(String alternateIMEI) {
        this.alternateIMEI = alternateIMEI;
    }

    public String getStorageCapacity() {
        return storageCapacity;
    }

    public void setStorageCapacity(String storageCapacity) {
        this.storageCapacity = storageCapacity;
    }

    public String getRam() {
        return ram;
    }

    public void setRam(String ram) {
        this.ram = ram;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * String conversion gives the display name alone. It is null for an instance whose name was
     * never set, though every factory here sets one.
     */
    @Override
    public String toString() {
        return getDisplayName();
    }
}
